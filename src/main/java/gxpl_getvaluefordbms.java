/*
 * Turns one parameter value into SQL literal text for a given dbms, reading the parameter's Type
 * code and collection flag. privateExecute either walks a JSON array and joins the rendered items,
 * or renders the single value held in the output slot. renderValue applies the rules for each type
 * and dbms. cleanup writes the result back into that same slot.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import java.math.BigDecimal;
import org.json.JSONArray;

/**
 * Renders a parameter value as SQL text for the dbms: numbers as numbers, booleans as 1 or 0
 * where the dbms has no boolean literal (SQLServer, Oracle, DB2ISeries) and as TRUE or FALSE elsewhere,
 * dates and timestamps as the dbms reads them, anything else quoted. The value of a collection
 * parameter is a JSON list, rendered item by item as "(a, b)"; for any other, value is rendered.
 */
public final  class gxpl_getvaluefordbms extends GXProcedure
{
   public gxpl_getvaluefordbms( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getvaluefordbms.class ), "" );
   }

   public gxpl_getvaluefordbms( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * The single value is read from valueOut[0], so this path seeds it from the parameter itself.
    */
   public String executeUdp( String aP0 ,
                             String aP1 ,
                             Sdtgxpl_Parameter aP2 )
   {
      gxpl_getvaluefordbms.this.dbms = aP0;
      gxpl_getvaluefordbms.this.db2iSeriesDateDatatype = aP1;
      gxpl_getvaluefordbms.this.parameter = aP2;
      gxpl_getvaluefordbms.this.valueOut = new String[] {aP2.getgxTv_Sdtgxpl_Parameter_Value()};
      initialize();
      privateExecute();
      return valueOut[0] ;
   }

   /**
    * For a non-collection parameter the raw value is taken from aP3[0], not from the parameter, so
    * callers must fill aP3[0] first; the result overwrites it.
    */
   public void execute( String aP0 ,
                        String aP1 ,
                        Sdtgxpl_Parameter aP2 ,
                        String[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             Sdtgxpl_Parameter aP2 ,
                             String[] aP3 )
   {
      gxpl_getvaluefordbms.this.dbms = aP0;
      gxpl_getvaluefordbms.this.db2iSeriesDateDatatype = aP1;
      gxpl_getvaluefordbms.this.parameter = aP2;
      gxpl_getvaluefordbms.this.valueOut = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      type = parameter.getgxTv_Sdtgxpl_Parameter_Type() ;
      if ( parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() )
      {
         // Each JSON item is rendered from its text form with the same type rules. A text-type
         // ["a","b"] becomes ('a', 'b'), and an empty list gives "()".
         items = new JSONArray(parameter.getgxTv_Sdtgxpl_Parameter_Value()) ;
         value = "" ;
         itemIndex = 0 ;
         while ( itemIndex < items.length() )
         {
            value = value + ( itemIndex == 0 ? "" : ", " ) + renderValue( items.get(itemIndex).toString()) ;
            itemIndex = itemIndex+1 ;
         }
         value = "(" + value + ")" ;
      }
      else
      {
         value = renderValue( valueOut[0]) ;
      }
      cleanup();
   }

   private String renderValue( String raw )
   {
      // Single quotes are doubled for SQL, so O'Neil becomes 'O''Neil'. The quoted form is built
      // up front because several branches below return it.
      quoted = "'" + GXutil.strReplace( raw, "'", "''") + "'" ;
      if ( ( GXutil.strcmp(type, "I") == 0 ) || ( GXutil.strcmp(type, "R") == 0 ) )
      {
         // stripTrailingZeros drops trailing zeros and toPlainString avoids exponent form: "2.50"
         // gives 2.5, and "100" gives 100 rather than 1E+2.
         return BigDecimal.valueOf(GXutil.val( raw, ".")).stripTrailingZeros().toPlainString() ;
      }
      else if ( GXutil.strcmp(type, "B") == 0 )
      {
         // Only the exact texts "true" and "1" count as true; any other text renders as false.
         truth = ( GXutil.strcmp(raw, "true") == 0 ) || ( GXutil.strcmp(raw, "1") == 0 ) ;
         if ( ( GXutil.strcmp(dbms, "SQLServer") == 0 ) || ( GXutil.strcmp(dbms, "Oracle") == 0 ) || ( GXutil.strcmp(dbms, "DB2ISeries") == 0 ) )
         {
            return truth ? "1" : "0" ;
         }
         return truth ? "TRUE" : "FALSE" ;
      }
      else if ( ( GXutil.strcmp(type, "D") != 0 ) && ( GXutil.strcmp(type, "T") != 0 ) )
      {
         // Types other than I, R, B, D and T come out as quoted text.
         return quoted ;
      }
      else if ( GXutil.strcmp(dbms, "SQLServer") == 0 )
      {
         // Style 120 is SQL Server's yyyy-mm-dd hh:mi:ss form, so the value has to be written that
         // way already.
         return "CONVERT(DATETIME, " + quoted + ", 120)" ;
      }
      else if ( GXutil.strcmp(dbms, "Oracle") == 0 )
      {
         // The format mask follows the type: date only for D, date and time for T.
         return "TO_DATE(" + quoted + ( GXutil.strcmp(type, "D") == 0 ? ", 'YYYY-MM-DD')" : ", 'YYYY-MM-DD HH24:MI:SS')" ) ;
      }
      else if ( ( GXutil.strcmp(dbms, "DB2ISeries") == 0 ) && ( GXutil.strcmp(db2iSeriesDateDatatype, "CHAR") == 0 ) )
      {
         // When DB2ISeries keeps dates as CHAR, the value stays plain quoted text.
         return quoted ;
      }
      // Every other dbms, and DB2ISeries with any other date datatype, gets a typed literal: DATE
      // for D, otherwise TIMESTAMP.
      return ( GXutil.strcmp(type, "D") == 0 ? "DATE " : "TIMESTAMP " ) + quoted ;
   }

   protected void cleanup( )
   {
      // Overwrites the slot that held the raw value.
      valueOut[0] = value;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      value = "" ;
      type = "" ;
      quoted = "" ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int itemIndex ;
   private boolean truth ;
   private String dbms ;
   private String db2iSeriesDateDatatype ;
   private String type ;
   private String value ;
   private String quoted ;
   private String[] valueOut ;
   private JSONArray items ;
   private Sdtgxpl_Parameter parameter ;
}
