/*
 * Produces a SQL condition fragment for a collection parameter of a given data type, with an
 * always-false conjunct appended. It picks a placeholder literal for the type code and wraps it as
 * a one-element bracketed list in a collection parameter. gxpl_getvaluefordbms then renders that
 * parameter for the target DBMS. The result is returned by executeUdp or written into the caller's
 * array by cleanup.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getsafenullcollectioncond extends GXProcedure
{
   public gxpl_getsafenullcollectioncond( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getsafenullcollectioncond.class ), "" );
   }

   public gxpl_getsafenullcollectioncond( int remoteHandle ,
                                          ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * aP0 names the DBMS, aP1 the date datatype passed on for DB2 iSeries rendering, and aP2 the
    * type code; the condition text is the return value.
    */
   public String executeUdp( String aP0 ,
                             String aP1 ,
                             String aP2 )
   {
      gxpl_getsafenullcollectioncond.this.dbms = aP0;
      gxpl_getsafenullcollectioncond.this.db2iSeriesDateDatatype = aP1;
      gxpl_getsafenullcollectioncond.this.dataType = aP2;
      gxpl_getsafenullcollectioncond.this.result = new String[] {""};
      initialize();
      privateExecute();
      return result[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             String[] aP3 )
   {
      gxpl_getsafenullcollectioncond.this.dbms = aP0;
      gxpl_getsafenullcollectioncond.this.db2iSeriesDateDatatype = aP1;
      gxpl_getsafenullcollectioncond.this.dataType = aP2;
      gxpl_getsafenullcollectioncond.this.result = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Type codes I, R, C, D, T and B each map to a placeholder; any other code leaves value
      // empty from initialize, so the parameter value becomes "[]".
      if ( GXutil.strcmp(dataType, "I") == 0 )
      {
         value = "0" ;
      }
      else if ( GXutil.strcmp(dataType, "R") == 0 )
      {
         value = "0.00" ;
      }
      else if ( GXutil.strcmp(dataType, "C") == 0 )
      {
         value = "\"\"" ;
      }
      else if ( GXutil.strcmp(dataType, "D") == 0 )
      {
         value = "\"2000-01-01\"" ;
      }
      else if ( GXutil.strcmp(dataType, "T") == 0 )
      {
         value = "\"2000-01-01 12:00:00\"" ;
      }
      else if ( GXutil.strcmp(dataType, "B") == 0 )
      {
         value = "false" ;
      }
      // Brackets make a single-element list; for example, type "D" gives ["2000-01-01"] with the
      // collection flag set to true.
      parameter.setgxTv_Sdtgxpl_Parameter_Value( "[" + value + "]" );
      parameter.setgxTv_Sdtgxpl_Parameter_Type( dataType );
      parameter.setgxTv_Sdtgxpl_Parameter_Iscollection( true );
      // The holder is seeded with the bare placeholder, and the DBMS-specific text replaces it on
      // return.
      valueHolder[0] = value ;
      new gxpl_getvaluefordbms(remoteHandle, context).execute( dbms, db2iSeriesDateDatatype,  parameter, valueHolder) ;
      value = valueHolder[0] ;
      /* Append an always-false condition */
      value = value + " and 1=2" ;
      cleanup();
   }

   protected void cleanup( )
   {
      // Hands the rendered condition back through the caller's array, which executeUdp then
      // returns.
      this.result[0] = gxpl_getsafenullcollectioncond.this.value;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Resets value on every call so an unknown type code never reuses a previous run's placeholder.
    */
   public void initialize( )
   {
      value = "" ;
      parameter = new Sdtgxpl_Parameter(remoteHandle, context);
      valueHolder = new String[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String dbms ;
   private String db2iSeriesDateDatatype ;
   private String dataType ;
   private String value ;
   private String[] valueHolder ;
   private String[] result ;
   private Sdtgxpl_Parameter parameter ;
}
