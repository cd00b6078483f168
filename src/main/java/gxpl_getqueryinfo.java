/*
 * Looks up a query's JSON definition under the namespace subfolder of a base folder and parses it
 * into a Sdtgxpl_QueryInfo. Both entry points store their arguments, reset the working fields in
 * initialize, then run privateExecute, which checks for the file, reads and parses it, and ends in
 * cleanup. cleanup is the one place where the info object and the found flag reach the caller's
 * arrays. On a parse failure the error text comes from gxpl_getmessage with the object's name put
 * in.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Reads the query definition basePath/appNamespace/name.json. A missing file gives found false; a
 * file that cannot be read as a query gives found true and the "BadDefinition" text in Errdsc.
 */
public final  class gxpl_getqueryinfo extends GXProcedure
{
   public gxpl_getqueryinfo( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getqueryinfo.class ), "" );
   }

   public gxpl_getqueryinfo( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the found flag directly; the info goes through the caller's aP3[0].
    */
   public boolean executeUdp( String aP0 ,
                              String aP1 ,
                              String aP2 ,
                              Sdtgxpl_QueryInfo[] aP3 )
   {
      gxpl_getqueryinfo.this.appNamespace = aP0;
      gxpl_getqueryinfo.this.basePath = aP1;
      gxpl_getqueryinfo.this.objectName = aP2;
      gxpl_getqueryinfo.this.queryInfoOut = aP3;
      gxpl_getqueryinfo.this.foundOut = new boolean[] {false};
      initialize();
      privateExecute();
      return foundOut[0] ;
   }

   /**
    * Writes the info to aP3[0] and the found flag to aP4[0], so both arrays need a slot.
    */
   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        Sdtgxpl_QueryInfo[] aP3 ,
                        boolean[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             Sdtgxpl_QueryInfo[] aP3 ,
                             boolean[] aP4 )
   {
      gxpl_getqueryinfo.this.appNamespace = aP0;
      gxpl_getqueryinfo.this.basePath = aP1;
      gxpl_getqueryinfo.this.objectName = aP2;
      gxpl_getqueryinfo.this.queryInfoOut = aP3;
      gxpl_getqueryinfo.this.foundOut = aP4;
      // Resetting first keeps a reused instance from passing on the info or message of an earlier
      // call.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // For basePath "/defs", namespace "App" and name "Orders" this is /defs/App/Orders.json.
      definitionFile = Path.of(basePath, appNamespace, objectName + ".json") ;
      // A missing path or a directory gives false and leaves the empty info made in initialize.
      found = Files.isRegularFile(definitionFile) ;
      if ( found )
      {
         try
         {
            definition = Files.readString(definitionFile) ;
         }
         catch ( IOException e )
         {
            // A read failure leaves the text empty, so it gets the same parse check as malformed
            // JSON.
            definition = "" ;
         }
         if ( ! queryInfo.fromJSonString(definition) )
         {
            // The fresh object discards whatever the failed parse filled in, so only Errdsc is
            // set.
            queryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
            messageHolder[0] = "" ;
            new gxpl_getmessage(remoteHandle, context).execute( "BadDefinition", messageHolder) ;
            // For name Orders the message is "The definition of Orders cannot be read."
            queryInfo.setgxTv_Sdtgxpl_QueryInfo_Errdsc( GXutil.strReplace( messageHolder[0], "%1", objectName) );
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The outputs are written only here.
      queryInfoOut[0] = queryInfo;
      foundOut[0] = found;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      queryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      definition = "" ;
      messageHolder = new String[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String appNamespace ;
   private String basePath ;
   private String objectName ;
   private String definition ;
   private String[] messageHolder ;
   private boolean found ;
   private boolean[] foundOut ;
   private Path definitionFile ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_QueryInfo[] queryInfoOut ;
}
