/*
 * Counts the series for a chart request by first resolving which field list to use. That list
 * comes from the query info embedded in the request when no object name is given and the query has
 * a name. Otherwise it comes from looking up the named object with
 * gxpl_getqueryordataproviderinfo. The fields and the request's runtime fields then go to
 * gxpl_getseriescount_main. cleanup writes the series count, error id and error description to the
 * caller. A lookup error skips counting and leaves the count unchanged, which is zero for a fresh
 * instance.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getseriescount_logic extends GXProcedure
{
   public gxpl_getseriescount_logic( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getseriescount_logic.class ), "" );
   }

   public gxpl_getseriescount_logic( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the error description directly, while the count and error id go into aP2 and aP3,
    * each of which needs at least one slot.
    */
   public String executeUdp( Sdtgxpl_SeriesCountPostInfo aP0 ,
                             String aP1 ,
                             int[] aP2 ,
                             int[] aP3 )
   {
      gxpl_getseriescount_logic.this.postInfo = aP0;
      gxpl_getseriescount_logic.this.basePath = aP1;
      gxpl_getseriescount_logic.this.errDscOut = new String[] {""};
      gxpl_getseriescount_logic.this.seriesCountOut = aP2;
      gxpl_getseriescount_logic.this.errorIdOut = aP3;
      initialize();
      privateExecute();
      return errDscOut[0] ;
   }

   public void execute( Sdtgxpl_SeriesCountPostInfo aP0 ,
                        String aP1 ,
                        int[] aP2 ,
                        int[] aP3 ,
                        String[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   /**
    * Unlike executeUdp, this path writes the error description into the caller's aP4 array.
    */
   private void execute_int( Sdtgxpl_SeriesCountPostInfo aP0 ,
                             String aP1 ,
                             int[] aP2 ,
                             int[] aP3 ,
                             String[] aP4 )
   {
      gxpl_getseriescount_logic.this.postInfo = aP0;
      gxpl_getseriescount_logic.this.basePath = aP1;
      gxpl_getseriescount_logic.this.seriesCountOut = aP2;
      gxpl_getseriescount_logic.this.errorIdOut = aP3;
      gxpl_getseriescount_logic.this.errDscOut = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The inline query is used only when the object name is empty and the query name is not;
      // every other case, including both names being empty, goes through the lookup.
      if ( ( GXutil.strcmp(postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Objectname(), "") == 0 ) && ( GXutil.strcmp(postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Queryinfo().getgxTv_Sdtgxpl_QueryInfo_Name(), "") != 0 ) )
      {
         objectName = postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Queryinfo().getgxTv_Sdtgxpl_QueryInfo_Name() ;
         fields = postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Queryinfo().getgxTv_Sdtgxpl_QueryInfo_Fields();
         continueProcessing = true ;
      }
      else
      {
         objectName = postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Objectname() ;
         traceHolder[0] = "" ;
         objectTypeHolder[0] = objectType ;
         queryInfoHolder[0] = queryInfo ;
         dataproviderInfoHolder[0] = dataproviderInfo ;
         errDscHolder[0] = errDsc ;
         // The holders are seeded with the current field values so the called procedure sees them
         // as inputs before overwriting them.
         intHolder[0] = errorId ;
         // The trace returned in traceHolder is not used afterwards.
         new gxpl_getqueryordataproviderinfo(remoteHandle, context).execute( postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Applicationnamespace(),  basePath,  objectName,  false,  traceHolder,  objectTypeHolder,  queryInfoHolder,  dataproviderInfoHolder,  errDscHolder,  intHolder) ;
         objectType = objectTypeHolder[0] ;
         queryInfo = queryInfoHolder[0] ;
         dataproviderInfo = dataproviderInfoHolder[0] ;
         errDsc = errDscHolder[0] ;
         errorId = intHolder[0] ;
         // A nonzero error id stops processing, and the error description from the lookup is what
         // gets reported.
         if ( errorId != 0 )
         {
            continueProcessing = false ;
         }
         else
         {
            // Only an exact "Query" type uses the query's fields; any other type takes the data
            // provider's fields.
            if ( GXutil.strcmp(objectType, "Query") == 0 )
            {
               fields = queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields();
            }
            else
            {
               fields = dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Fields();
            }
            continueProcessing = true ;
         }
      }
      if ( continueProcessing )
      {
         intHolder[0] = seriesTotal ;
         // intHolder is reused here after the lookup, now seeded with the running total instead of
         // the error id.
         new gxpl_getseriescount_main(remoteHandle, context).execute( fields,  postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Runtimefields(), intHolder) ;
         seriesTotal = intHolder[0] ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // All three outputs are written even on error, so the caller always receives an error id
      // alongside the count.
      this.seriesCountOut[0] = gxpl_getseriescount_logic.this.seriesTotal;
      this.errorIdOut[0] = gxpl_getseriescount_logic.this.errorId;
      this.errDscOut[0] = gxpl_getseriescount_logic.this.errDsc;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Creates fresh empty objects so fields and the info holders are non-null even on paths that
    * never assign them.
    */
   public void initialize( )
   {
      errDsc = "" ;
      objectName = "" ;
      fields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
      traceHolder = new String[1] ;
      objectType = "" ;
      objectTypeHolder = new String[1] ;
      queryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      queryInfoHolder = new Sdtgxpl_QueryInfo[1] ;
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      dataproviderInfoHolder = new Sdtgxpl_DataproviderInfo[1] ;
      errDscHolder = new String[1] ;
      intHolder = new int[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int seriesTotal ;
   private int errorId ;
   private String basePath ;
   private String errDsc ;
   private String objectName ;
   private String[] traceHolder ;
   private String objectType ;
   private String[] objectTypeHolder ;
   private String[] errDscHolder ;
   private boolean continueProcessing ;
   private int[] seriesCountOut ;
   private int[] errorIdOut ;
   private String[] errDscOut ;
   private GxObjectCollection fields ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoHolder ;
   private Sdtgxpl_SeriesCountPostInfo postInfo ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_QueryInfo[] queryInfoHolder ;
   private int[] intHolder ;
}
