/*
 * Builds a recordset for a query by substituting runtime parameters into the query's SQL. It then
 * either reuses a JSON copy of an earlier result kept in the web session, or runs the SQL through
 * the data access object and optionally stores the result in the session. Both entry points copy
 * their arguments into fields and call initialize to reset working state before privateExecute.
 * cleanup then writes the recordset into the caller's one-element array. If substitution reports
 * an error description, no SQL runs and the returned recordset carries only that description.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.webpanels.WebSession;

public final  class gxpl_getrecordsetquery extends GXProcedure
{
   public gxpl_getrecordsetquery( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getrecordsetquery.class ), "" );
   }

   public gxpl_getrecordsetquery( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Allocates its own one-element holder for cleanup to fill, so the caller gets the recordset as
    * the return value instead of through an array.
    */
   public Sdtgxpl_Recordset executeUdp( boolean aP0 ,
                                        Sdtgxpl_QueryInfo aP1 ,
                                        GxObjectCollection aP2 )
   {
      gxpl_getrecordsetquery.this.useCache = aP0;
      gxpl_getrecordsetquery.this.queryInfo = aP1;
      gxpl_getrecordsetquery.this.runtimeParameters = aP2;
      gxpl_getrecordsetquery.this.recordsets = new Sdtgxpl_Recordset[] {new Sdtgxpl_Recordset()};
      initialize();
      privateExecute();
      return recordsets[0] ;
   }

   public void execute( boolean aP0 ,
                        Sdtgxpl_QueryInfo aP1 ,
                        GxObjectCollection aP2 ,
                        Sdtgxpl_Recordset[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   /**
    * aP3 must be a non-null array with at least one slot, because cleanup overwrites index 0 with
    * the new recordset.
    */
   private void execute_int( boolean aP0 ,
                             Sdtgxpl_QueryInfo aP1 ,
                             GxObjectCollection aP2 ,
                             Sdtgxpl_Recordset[] aP3 )
   {
      gxpl_getrecordsetquery.this.useCache = aP0;
      gxpl_getrecordsetquery.this.queryInfo = aP1;
      gxpl_getrecordsetquery.this.runtimeParameters = aP2;
      gxpl_getrecordsetquery.this.recordsets = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The holder arrays carry values into and out of the called procedure; both values are empty
      // here because initialize has just reset them.
      sentenceOut[0] = sqlSentence ;
      stringOut[0] = errDsc ;
      new gxpl_sustituteselectparameters(remoteHandle, context).execute( queryInfo,  runtimeParameters, sentenceOut, stringOut) ;
      sqlSentence = sentenceOut[0] ;
      errDsc = stringOut[0] ;
      // Only an empty error description lets the run reach the cache and the database; any other
      // text skips straight to recording the error.
      if ( GXutil.strcmp(errDsc, "") == 0 )
      {
         foundInCache = false ;
         stringOut[0] = cacheKey ;
         // The key is derived from the datastore and the fully substituted SQL, so it is computed
         // only after substitution succeeds.
         new gxpl_recordsetquerykey(remoteHandle, context).execute( queryInfo.getgxTv_Sdtgxpl_QueryInfo_Datastore(),  sqlSentence, stringOut) ;
         cacheKey = stringOut[0] ;
         if ( useCache )
         {
            /* Cached recordsets are kept serialized as JSON in the web session */
            serializedRecordset = webSession.getValue(cacheKey) ;
            // An empty session value is treated as no cache entry; any other text is parsed as a
            // serialized recordset.
            if ( GXutil.strcmp(serializedRecordset, "") != 0 )
            {
               recordset.fromJSonString(serializedRecordset) ;
               foundInCache = true ;
            }
         }
         if ( ! foundInCache )
         {
            // Collects each field's type in field order using a 1-based index, so three fields
            // give three type entries in the same order for executesql.
            fieldIndex = 1 ;
            while ( fieldIndex <= queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().size() )
            {
               field = (Sdtgxpl_Field)queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().elementAt((fieldIndex)-1) ;
               gxTypes.add(field.getgxTv_Sdtgxpl_Field_Gxtype(), 0);
               fieldIndex = fieldIndex+1 ;
            }
            recordset = dbAccess.executesql(queryInfo.getgxTv_Sdtgxpl_QueryInfo_Datastore(), queryInfo.getgxTv_Sdtgxpl_QueryInfo_Connectioninfo(), sqlSentence, gxTypes) ;
            // Appends each field's data-field name to the recordset in the same order as the
            // types, which labels the columns the query returned.
            fieldIndex2 = 1 ;
            while ( fieldIndex2 <= queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().size() )
            {
               field = (Sdtgxpl_Field)queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().elementAt((fieldIndex2)-1) ;
               recordset.getgxTv_Sdtgxpl_Recordset_Fields().add(field.getgxTv_Sdtgxpl_Field_Datafield(), 0);
               fieldIndex2 = fieldIndex2+1 ;
            }
            // Serialization happens after the field names are added, so a later cache hit restores
            // a recordset with the same field list.
            if ( useCache )
            {
               serializedRecordset = recordset.toJSonString(false) ;
               webSession.setValue(cacheKey, serializedRecordset) ;
            }
         }
      }
      else
      {
         // The error goes onto the fresh recordset from initialize, which is then returned with no
         // rows fetched.
         recordset.setgxTv_Sdtgxpl_Recordset_Errdsc(errDsc);
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Publishes the result through the caller's array, which is how both entry points receive
      // it.
      this.recordsets[0] = gxpl_getrecordsetquery.this.recordset;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Runs on every call, so the type list and recordset start empty; without this, a reused
    * instance would pass the previous run's types to executesql.
    */
   public void initialize( )
   {
      recordset = new Sdtgxpl_Recordset(remoteHandle, context);
      sqlSentence = "" ;
      sentenceOut = new String[1] ;
      errDsc = "" ;
      cacheKey = "" ;
      stringOut = new String[1] ;
      serializedRecordset = "" ;
      webSession = httpContext.getWebSession();
      field = new Sdtgxpl_Field(remoteHandle, context);
      gxTypes = new GxObjectCollection(String.class, "internal", "");
      dbAccess = new Sdtgxpl_DBAccess(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int fieldIndex ;
   private int fieldIndex2 ;
   private String sqlSentence ;
   private String[] sentenceOut ;
   private String errDsc ;
   private String cacheKey ;
   private String[] stringOut ;
   private String serializedRecordset ;
   private boolean useCache ;
   private boolean foundInCache ;
   private Sdtgxpl_Recordset[] recordsets ;
   private WebSession webSession ;
   private Sdtgxpl_DBAccess dbAccess ;
   private GxObjectCollection runtimeParameters ;
   private Sdtgxpl_Recordset recordset ;
   private GxObjectCollection gxTypes ;
   private Sdtgxpl_Field field ;
   private Sdtgxpl_QueryInfo queryInfo ;
}
