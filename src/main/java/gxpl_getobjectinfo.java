/*
 * Classifies a name by which definition file exists: a query file in the namespace subfolder, or a
 * data-provider file in the base folder. Both entry points store their arguments, reset the result
 * object in initialize, then run privateExecute. It probes the two paths in turn and ends in
 * cleanup, which copies the object and the found flag into the caller's arrays. Nothing is read
 * from the files; only their existence as regular files counts.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Tells whether a name is a query (basePath/appNamespace/name.json) or else a data provider
 * (basePath/name.json); found is false when it is neither.
 */
public final  class gxpl_getobjectinfo extends GXProcedure
{
   public gxpl_getobjectinfo( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getobjectinfo.class ), "" );
   }

   public gxpl_getobjectinfo( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Takes namespace, base path, name and a one-slot array for the info, and returns the found
    * flag.
    */
   public boolean executeUdp( String aP0 ,
                              String aP1 ,
                              String aP2 ,
                              Sdtgxpl_ObjectInfo[] aP3 )
   {
      gxpl_getobjectinfo.this.appNamespace = aP0;
      gxpl_getobjectinfo.this.basePath = aP1;
      gxpl_getobjectinfo.this.objectName = aP2;
      gxpl_getobjectinfo.this.objectInfoOut = aP3;
      gxpl_getobjectinfo.this.foundOut = new boolean[] {false};
      initialize();
      privateExecute();
      return foundOut[0] ;
   }

   /**
    * Writes the info to aP3[0] and the found flag to aP4[0].
    */
   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        Sdtgxpl_ObjectInfo[] aP3 ,
                        boolean[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             Sdtgxpl_ObjectInfo[] aP3 ,
                             boolean[] aP4 )
   {
      gxpl_getobjectinfo.this.appNamespace = aP0;
      gxpl_getobjectinfo.this.basePath = aP1;
      gxpl_getobjectinfo.this.objectName = aP2;
      gxpl_getobjectinfo.this.objectInfoOut = aP3;
      gxpl_getobjectinfo.this.foundOut = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // found starts true and only the final else clears it.
      found = true ;
      // The query location is tried first, so a name that has both files is reported as a Query.
      // For basePath "/defs", namespace "App" and name "Orders" this is /defs/App/Orders.json.
      if ( Files.isRegularFile(Path.of(basePath, appNamespace, objectName + ".json")) )
      {
         objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Type( "Query" );
      }
      else if ( Files.isRegularFile(Path.of(basePath, objectName + ".json")) )
      {
         objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Type( "DataProvider" );
      }
      else
      {
         // The info object then has no Type, because it was made fresh in initialize.
         found = false ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      objectInfoOut[0] = objectInfo;
      foundOut[0] = found;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // A new object on each call keeps a Type from an earlier run out of the result.
      objectInfo = new Sdtgxpl_ObjectInfo(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String appNamespace ;
   private String basePath ;
   private String objectName ;
   private boolean found ;
   private boolean[] foundOut ;
   private Sdtgxpl_ObjectInfo objectInfo ;
   private Sdtgxpl_ObjectInfo[] objectInfoOut ;
}
