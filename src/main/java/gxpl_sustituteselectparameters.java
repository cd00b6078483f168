/*
 * Fills in a query's parameters and substitutes their SQL text into the query's Sql.
 * privateExecute first calls gxpl_substituteparametervalues with defaults on. Only when that
 * returns no error does it read the dbms settings from the query's connection info. It then takes
 * each resulting parameter in order and gets its SQL text from gxpl_getvaluefordbms, or from
 * gxpl_getsafenullcollectioncond for an empty list, before replacing its references. cleanup hands
 * out the sentence and the error text.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the sentence of a query: its Sql with each &Name replaced by the parameter's value as the
 * query's dbms reads it. A collection parameter with an empty list gets a condition that never
 * holds. A parameter left without a value gives its error text and no sentence.
 */
public final  class gxpl_sustituteselectparameters extends GXProcedure
{
   public gxpl_sustituteselectparameters( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_sustituteselectparameters.class ), "" );
   }

   public gxpl_sustituteselectparameters( int remoteHandle ,
                                          ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the error text; the sentence goes to aP2[0] and is empty when there is an error.
    */
   public String executeUdp( Sdtgxpl_QueryInfo aP0 ,
                             GxObjectCollection aP1 ,
                             String[] aP2 )
   {
      gxpl_sustituteselectparameters.this.queryInfo = aP0;
      gxpl_sustituteselectparameters.this.runtimeParameters = aP1;
      gxpl_sustituteselectparameters.this.sentenceOut = aP2;
      gxpl_sustituteselectparameters.this.errDscOut = new String[] {""};
      initialize();
      privateExecute();
      return errDscOut[0] ;
   }

   public void execute( Sdtgxpl_QueryInfo aP0 ,
                        GxObjectCollection aP1 ,
                        String[] aP2 ,
                        String[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( Sdtgxpl_QueryInfo aP0 ,
                             GxObjectCollection aP1 ,
                             String[] aP2 ,
                             String[] aP3 )
   {
      gxpl_sustituteselectparameters.this.queryInfo = aP0;
      gxpl_sustituteselectparameters.this.runtimeParameters = aP1;
      gxpl_sustituteselectparameters.this.sentenceOut = aP2;
      gxpl_sustituteselectparameters.this.errDscOut = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      errDscHolder[0] = "" ;
      // Passing true lets declared values stand in for runtime parameters that are not given.
      new gxpl_substituteparametervalues(remoteHandle, context).execute( queryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters(), runtimeParameters, true, parametersHolder, errDscHolder) ;
      errDsc = errDscHolder[0] ;
      // On error the sentence keeps the empty value set in initialize.
      if ( GXutil.strcmp(errDsc, "") == 0 )
      {
         dbms = queryInfo.getgxTv_Sdtgxpl_QueryInfo_Connectioninfo().getgxTv_Sdtgxpl_ConnectionInfo_Dbms() ;
         db2iSeriesDateDatatype = queryInfo.getgxTv_Sdtgxpl_QueryInfo_Connectioninfo().getgxTv_Sdtgxpl_ConnectionInfo_Db2iseriesdatedatatype() ;
         sentence = queryInfo.getgxTv_Sdtgxpl_QueryInfo_Sql() ;
         parameterIndex = 1 ;
         // This loop walks the substituted list, not the declared one, so each value is already
         // filled.
         while ( parameterIndex <= parametersHolder[0].size() )
         {
            parameter = (Sdtgxpl_Parameter)parametersHolder[0].elementAt((parameterIndex)-1) ;
            // Both helpers read their input from this slot and overwrite it with the SQL text, so
            // the slot has to be reloaded for each parameter.
            valueHolder[0] = parameter.getgxTv_Sdtgxpl_Parameter_Value() ;
            // The value is trimmed so that " [] " also counts as an empty list. Non-empty lists
            // and single values take the other branch.
            if ( parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() && ( GXutil.strcmp(GXutil.trim( valueHolder[0]), "[]") == 0 ) )
            {
               new gxpl_getsafenullcollectioncond(remoteHandle, context).execute( dbms, db2iSeriesDateDatatype, parameter.getgxTv_Sdtgxpl_Parameter_Type(), valueHolder) ;
            }
            else
            {
               new gxpl_getvaluefordbms(remoteHandle, context).execute( dbms, db2iSeriesDateDatatype, parameter, valueHolder) ;
            }
            // &Name is replaced where no further letter, digit or "_" follows, so &Id leaves &IdList alone.
            sentence = Pattern.compile("&" + Pattern.quote(parameter.getgxTv_Sdtgxpl_Parameter_Name()) + "(?!\\w)", Pattern.CASE_INSENSITIVE).matcher(sentence).replaceAll(Matcher.quoteReplacement(valueHolder[0])) ;
            parameterIndex = parameterIndex+1 ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      sentenceOut[0] = sentence;
      errDscOut[0] = errDsc;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // An empty sentence is what the caller gets when substitution reports an error.
      sentence = "" ;
      errDsc = "" ;
      dbms = "" ;
      db2iSeriesDateDatatype = "" ;
      errDscHolder = new String[1] ;
      valueHolder = new String[1] ;
      parametersHolder = new GxObjectCollection[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int parameterIndex ;
   private String sentence ;
   private String errDsc ;
   private String dbms ;
   private String db2iSeriesDateDatatype ;
   private String[] errDscHolder ;
   private String[] valueHolder ;
   private String[] sentenceOut ;
   private String[] errDscOut ;
   private GxObjectCollection runtimeParameters ;
   private GxObjectCollection[] parametersHolder ;
   private Sdtgxpl_Parameter parameter ;
   private Sdtgxpl_QueryInfo queryInfo ;
}
