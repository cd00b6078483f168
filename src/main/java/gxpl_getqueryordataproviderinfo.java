/*
 * Looks up an application object by name and returns either its query description or its data
 * provider description, together with an error code and message. The object's type, as reported by
 * gxpl_getobjectinfo, picks the lookup: exactly "Query" goes to gxpl_getqueryinfo and any other
 * type goes to gxpl_getdataproviderinfo. The error code is 0 on success, -1 for an empty name, -2
 * when either lookup fails and -3 when the loaded description carries its own error text. All
 * results travel back through one-element output arrays, which cleanup fills on every path.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getqueryordataproviderinfo extends GXProcedure
{
   public gxpl_getqueryordataproviderinfo( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getqueryordataproviderinfo.class ), "" );
   }

   public gxpl_getqueryordataproviderinfo( int remoteHandle ,
                                           ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Wraps execute by creating the error-code holder itself and returning its value, so 0 means
    * both lookups succeeded and a negative value names the failing step.
    */
   public int executeUdp( String aP0 ,
                          String aP1 ,
                          String aP2 ,
                          boolean aP3 ,
                          String[] aP4 ,
                          String[] aP5 ,
                          Sdtgxpl_QueryInfo[] aP6 ,
                          Sdtgxpl_DataproviderInfo[] aP7 ,
                          String[] aP8 )
   {
      aP9 = new int[] {0};
      execute(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9);
      return aP9[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        boolean aP3 ,
                        String[] aP4 ,
                        String[] aP5 ,
                        Sdtgxpl_QueryInfo[] aP6 ,
                        Sdtgxpl_DataproviderInfo[] aP7 ,
                        String[] aP8 ,
                        int[] aP9 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9);
   }

   /**
    * The caller must pass non-null arrays of at least one element for aP4 to aP9: the incoming
    * trace is read from aP4[0], and cleanup writes index 0 of every output array.
    */
   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             String[] aP4 ,
                             String[] aP5 ,
                             Sdtgxpl_QueryInfo[] aP6 ,
                             Sdtgxpl_DataproviderInfo[] aP7 ,
                             String[] aP8 ,
                             int[] aP9 )
   {
      this.appNamespace = aP0;
      this.basePath = aP1;
      this.objectName = aP2;
      this.doTrace = aP3;
      this.trace = aP4[0];
      this.aP4 = aP4;
      this.aP5 = aP5;
      this.aP6 = aP6;
      this.aP7 = aP7;
      this.aP8 = aP8;
      this.aP9 = aP9;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Stays 0 only when the object is found and its loaded description has an empty error text.
      errId = 0;
      // An empty name stops here with -1 and the "NotAssigned" message; objectType stays "" and
      // both descriptions stay the empty objects made in initialize.
      if (GXutil.strcmp(objectName, "") == 0 )
      {
         errId = -1;
         errDscHolder[0] = errDsc;
         new gxpl_getmessage(remoteHandle, context).execute( "NotAssigned", errDscHolder) ;
         errDsc = errDscHolder[0];
      }
      else
      {
         // The called procedures return values through one-element holder arrays; the current
         // value goes in first and is read back after the call.
         objectInfoHolder[0] = objectInfo;
         foundHolder[0] = found;
         new gxpl_getobjectinfo(remoteHandle, context).execute( appNamespace, basePath, objectName, objectInfoHolder, foundHolder) ;
         objectInfo = objectInfoHolder[0];
         found = foundHolder[0];
         if ( found )
         {
            objectType = objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Type();
            // Only the exact type "Query" takes this branch; every other type, whatever its value,
            // is treated as a data provider.
            if (GXutil.strcmp(objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Type(), "Query") == 0 )
            {
               queryInfoHolder[0] = queryInfo;
               // The same found holder is reused, so it is reset before the second lookup and that
               // lookup's result alone decides found.
               foundHolder[0] = found;
               new gxpl_getqueryinfo(remoteHandle, context).execute( appNamespace, basePath, objectName, queryInfoHolder, foundHolder) ;
               queryInfo = queryInfoHolder[0];
               found = foundHolder[0];
            }
            else
            {
               dataproviderInfoHolder[0] = dataproviderInfo;
               foundHolder[0] = found;
               // The data provider lookup is called without the application namespace.
               new gxpl_getdataproviderinfo(remoteHandle, context).execute( basePath, objectName, dataproviderInfoHolder, foundHolder) ;
               dataproviderInfo = dataproviderInfoHolder[0];
               found = foundHolder[0];
            }
         }
         // Reached both when the object itself is missing and when its type-specific lookup fails.
         if ( ! ( found ) )
         {
            errId = -2;
            errDscHolder[0] = errDsc;
            new gxpl_getmessage(remoteHandle, context).execute( "NotFound", errDscHolder) ;
            errDsc = errDscHolder[0];
            // The "%1" placeholder is filled with the name, so a missing object "Sales" yields the
            // NotFound text with "Sales" in place of "%1".
            errDsc = GXutil.strReplace( errDsc, "%1", objectName);
         }
         else
         {
            // Uses the type recorded from the object info, so the error text is read from the same
            // description that was loaded.
            if (GXutil.strcmp(objectType, "Query") == 0 )
            {
               errDsc = queryInfo.getgxTv_Sdtgxpl_QueryInfo_Errdsc();
            }
            else
            {
               errDsc = dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Errdsc();
            }
            // A non-empty error text in the loaded description sets -3 while keeping that text as
            // errDsc.
            if (GXutil.strcmp(errDsc, "") != 0 )
            {
               errId = -3;
            }
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The trace value is handed back unchanged.
      this.aP4[0] = trace;
      this.aP5[0] = objectType;
      this.aP6[0] = queryInfo;
      this.aP7[0] = dataproviderInfo;
      this.aP8[0] = errDsc;
      this.aP9[0] = errId;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Gives every call fresh empty results, so outputs from a failed path are empty objects, never
    * null.
    */
   public void initialize( )
   {
      objectType = "";
      queryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      errDsc = "";
      objectInfo = new Sdtgxpl_ObjectInfo(remoteHandle, context);
      objectInfoHolder = new Sdtgxpl_ObjectInfo[1];
      queryInfoHolder = new Sdtgxpl_QueryInfo[1];
      dataproviderInfoHolder = new Sdtgxpl_DataproviderInfo[1];
      foundHolder = new boolean[1];
      errDscHolder = new String[1];
      err = 0 ;
   }

   private short err ;
   private int errId ;
   private String appNamespace ;
   private String basePath ;
   private String objectName ;
   private String trace ;
   private String objectType ;
   private String errDsc ;
   private String[] errDscHolder ;
   private boolean doTrace ;
   private boolean found ;
   private boolean[] foundHolder ;
   private String[] aP4 ;
   private String[] aP5 ;
   private Sdtgxpl_QueryInfo[] aP6 ;
   private Sdtgxpl_DataproviderInfo[] aP7 ;
   private String[] aP8 ;
   private int[] aP9 ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoHolder ;
   private Sdtgxpl_ObjectInfo objectInfo ;
   private Sdtgxpl_ObjectInfo[] objectInfoHolder ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_QueryInfo[] queryInfoHolder ;
}
