/*
 * Resolves the parameter list for the object named in a series-count request and reports an error
 * code and message. When the request has no object name but carries an embedded query description
 * with a name, that query is used directly. Otherwise the object is looked up through
 * gxpl_getqueryordataproviderinfo, and any non-zero error code stops the work. On success the
 * parameters come from the query or the data provider description, matching the resolved type. The
 * parameters and the error code go out through the caller's arrays, and the error text is the
 * returned value of executeUdp.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getqueryparameters_logic extends GXProcedure
{
   public gxpl_getqueryparameters_logic( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getqueryparameters_logic.class ), "" );
   }

   public gxpl_getqueryparameters_logic( int remoteHandle ,
                                         ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Returns the error text; the parameter collection arrives in aP2[0] and the error code in
    * aP3[0].
    */
   public String executeUdp( Sdtgxpl_SeriesCountPostInfo aP0 ,
                             String aP1 ,
                             GxObjectCollection[] aP2 ,
                             int[] aP3 )
   {
      aP4 = new String[] {""};
      execute(aP0, aP1, aP2, aP3, aP4);
      return aP4[0] ;
   }

   public void execute( Sdtgxpl_SeriesCountPostInfo aP0 ,
                        String aP1 ,
                        GxObjectCollection[] aP2 ,
                        int[] aP3 ,
                        String[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   /**
    * aP2 and aP3 must be non-null arrays with at least one element, because cleanup writes their
    * first element.
    */
   private void execute_int( Sdtgxpl_SeriesCountPostInfo aP0 ,
                             String aP1 ,
                             GxObjectCollection[] aP2 ,
                             int[] aP3 ,
                             String[] aP4 )
   {
      this.postInfo = aP0;
      this.basePath = aP1;
      this.aP2 = aP2;
      this.aP3 = aP3;
      this.aP4 = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The shortcut applies only when the object name is empty and the embedded query name is
      // not. For example, an empty object name with query name "Q1" uses the embedded query as
      // type "Query", while any non-empty object name forces a lookup even if a query name is also
      // present.
      if ( (GXutil.strcmp(postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Objectname(), "")==0) && (GXutil.strcmp(postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Queryinfo().getgxTv_Sdtgxpl_QueryInfo_Name(), "")!=0) )
      {
         objectName = postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Queryinfo().getgxTv_Sdtgxpl_QueryInfo_Name();
         fields = postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Queryinfo().getgxTv_Sdtgxpl_QueryInfo_Fields();
         queryInfo = postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Queryinfo();
         objectType = "Query";
         doContinue = true;
      }
      else
      {
         objectName = postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Objectname();
         // The lookup is called with an empty trace and tracing switched off.
         traceHolder[0] = "";
         objectTypeHolder[0] = objectType;
         queryInfoHolder[0] = queryInfo;
         dataproviderInfoHolder[0] = dataproviderInfo;
         errDscHolder[0] = errDsc;
         errIdHolder[0] = errId;
         new gxpl_getqueryordataproviderinfo(remoteHandle, context).execute( postInfo.getgxTv_Sdtgxpl_SeriesCountPostInfo_Applicationnamespace(), basePath, objectName, false, traceHolder, objectTypeHolder, queryInfoHolder, dataproviderInfoHolder, errDscHolder, errIdHolder) ;
         objectType = objectTypeHolder[0];
         queryInfo = queryInfoHolder[0];
         dataproviderInfo = dataproviderInfoHolder[0];
         errDsc = errDscHolder[0];
         errId = errIdHolder[0];
         // Any non-zero code from the lookup (-1, -2 or -3) stops the work, so the caller gets the
         // empty parameter collection from initialize along with the lookup's error text.
         if ( errId != 0 )
         {
            doContinue = false;
         }
         else
         {
            if (GXutil.strcmp(objectType, "Query") == 0 )
            {
               fields = queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields();
            }
            else
            {
               fields = dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Fields();
            }
            doContinue = true;
         }
      }
      // The parameters are read from the description that matches the resolved type, either the
      // embedded or looked-up query or the data provider.
      if ( doContinue )
      {
         if (GXutil.strcmp(objectType, "Query") == 0 )
         {
            parameters = queryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters();
         }
         else
         {
            parameters = dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Parameters();
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Runs on every path; in the shortcut path errId is never assigned in privateExecute and
      // keeps its current field value.
      this.aP2[0] = parameters;
      this.aP3[0] = errId;
      this.aP4[0] = errDsc;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // This empty collection is what callers receive whenever doContinue stays false.
      parameters = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices", remoteHandle);
      errDsc = "";
      objectName = "";
      fields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices", remoteHandle);
      traceHolder = new String[1];
      objectType = "";
      objectTypeHolder = new String[1];
      queryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      queryInfoHolder = new Sdtgxpl_QueryInfo[1];
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      dataproviderInfoHolder = new Sdtgxpl_DataproviderInfo[1];
      errDscHolder = new String[1];
      errIdHolder = new int[1];
      err = 0 ;
   }

   private short err ;
   private int[] errIdHolder ;
   private int errId ;
   private String basePath ;
   private String errDsc ;
   private String objectName ;
   private String[] traceHolder ;
   private String objectType ;
   private String[] objectTypeHolder ;
   private String[] errDscHolder ;
   private boolean doContinue ;
   private GxObjectCollection[] aP2 ;
   private int[] aP3 ;
   private String[] aP4 ;
   private Sdtgxpl_SeriesCountPostInfo postInfo ;
   private GxObjectCollection parameters ;
   private GxObjectCollection fields ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoHolder ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_QueryInfo[] queryInfoHolder ;
}
