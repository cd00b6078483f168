/*
 * Looks up the JSON definition of a data provider by name under a base folder and parses it into a
 * Sdtgxpl_DataproviderInfo. Both entry points store their arguments in fields, call initialize to
 * reset the working state, then run privateExecute, which checks for the file, reads and parses
 * it, and ends in cleanup. Only cleanup writes the result object and the found flag into the
 * caller's arrays. When parsing fails, the error text comes from gxpl_getmessage with the object's
 * name put in.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Reads the data-provider definition basePath/name.json. A missing file gives found false; a file
 * that cannot be read as a data provider gives found true and the "BadDefinition" text in Errdsc.
 */
public final  class gxpl_getdataproviderinfo extends GXProcedure
{
   public gxpl_getdataproviderinfo( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getdataproviderinfo.class ), "" );
   }

   public gxpl_getdataproviderinfo( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the found flag directly; the flag goes into a one-element array made here, so only
    * the info travels through the caller's aP2.
    */
   public boolean executeUdp( String aP0 ,
                              String aP1 ,
                              Sdtgxpl_DataproviderInfo[] aP2 )
   {
      gxpl_getdataproviderinfo.this.basePath = aP0;
      gxpl_getdataproviderinfo.this.objectName = aP1;
      gxpl_getdataproviderinfo.this.dataproviderInfoOut = aP2;
      gxpl_getdataproviderinfo.this.foundOut = new boolean[] {false};
      initialize();
      privateExecute();
      return foundOut[0] ;
   }

   /**
    * Puts the info in aP2[0] and the found flag in aP3[0], so both arrays need at least one slot.
    */
   public void execute( String aP0 ,
                        String aP1 ,
                        Sdtgxpl_DataproviderInfo[] aP2 ,
                        boolean[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             Sdtgxpl_DataproviderInfo[] aP2 ,
                             boolean[] aP3 )
   {
      gxpl_getdataproviderinfo.this.basePath = aP0;
      gxpl_getdataproviderinfo.this.objectName = aP1;
      gxpl_getdataproviderinfo.this.dataproviderInfoOut = aP2;
      gxpl_getdataproviderinfo.this.foundOut = aP3;
      // Resetting first keeps a reused instance from carrying the info or message of an earlier
      // call.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // For basePath "/defs" and name "Sales" this is /defs/Sales.json.
      definitionFile = Path.of(basePath, objectName + ".json") ;
      // A directory or a missing path gives false, and the info then stays the empty object made
      // in initialize.
      found = Files.isRegularFile(definitionFile) ;
      if ( found )
      {
         try
         {
            definition = Files.readString(definitionFile) ;
         }
         catch ( IOException e )
         {
            // A read failure leaves the text empty, so it goes through the same parse check as
            // malformed JSON.
            definition = "" ;
         }
         if ( ! dataproviderInfo.fromJSonString(definition) )
         {
            // A fresh object drops any values the failed parse may have set, so Errdsc is the only
            // field filled.
            dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
            messageHolder[0] = "" ;
            new gxpl_getmessage(remoteHandle, context).execute( "BadDefinition", messageHolder) ;
            // With name Sales the message becomes "The definition of Sales cannot be read."
            dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Errdsc( GXutil.strReplace( messageHolder[0], "%1", objectName) );
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Output reaches the caller only here, so every path through privateExecute has to end in
      // cleanup.
      dataproviderInfoOut[0] = dataproviderInfo;
      foundOut[0] = found;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      definition = "" ;
      messageHolder = new String[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String basePath ;
   private String objectName ;
   private String definition ;
   private String[] messageHolder ;
   private boolean found ;
   private boolean[] foundOut ;
   private Path definitionFile ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoOut ;
}
