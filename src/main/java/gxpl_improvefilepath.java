/*
 * Normalizes a file path that mixes forward slashes and backslashes, converting every separator to
 * whichever kind appears first. Paths that use only one kind, or none, come back unchanged. Each
 * step is reported through gxpl_writetrace, which takes the trace flag and the accumulated trace
 * text and returns the updated text. cleanup writes the final trace and path into the caller's
 * arrays.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_improvefilepath extends GXProcedure
{
   public gxpl_improvefilepath( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_improvefilepath.class ), "" );
   }

   public gxpl_improvefilepath( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * aP1 is an in/out trace holder that must have an element; the path is passed by value and the
    * normalized path is returned.
    */
   public String executeUdp( boolean aP0 ,
                             String[] aP1 ,
                             String aP2 )
   {
      gxpl_improvefilepath.this.doTrace = aP0;
      gxpl_improvefilepath.this.trace = aP1[0] ;
      gxpl_improvefilepath.this.traceOut = aP1;
      gxpl_improvefilepath.this.xmlFile = aP2 ;
      gxpl_improvefilepath.this.xmlFileOut = new String[] {""};
      initialize();
      privateExecute();
      return xmlFileOut[0] ;
   }

   public void execute( boolean aP0 ,
                        String[] aP1 ,
                        String[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   /**
    * aP2 serves as both input and output, so its element is read first here and overwritten with
    * the result in cleanup.
    */
   private void execute_int( boolean aP0 ,
                             String[] aP1 ,
                             String[] aP2 )
   {
      gxpl_improvefilepath.this.doTrace = aP0;
      gxpl_improvefilepath.this.trace = aP1[0] ;
      gxpl_improvefilepath.this.traceOut = aP1;
      gxpl_improvefilepath.this.xmlFile = aP2[0] ;
      gxpl_improvefilepath.this.xmlFileOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Every trace call seeds the holder with the current trace and reads it back, so entries
      // accumulate in call order.
      traceHolder[0] = trace ;
      new gxpl_writetrace(remoteHandle, context).execute( doTrace, "BEGIN",  programName, traceHolder) ;
      trace = traceHolder[0] ;
      // strSearch returns the 1-based position of the first occurrence, or 0 when the character is
      // absent; for C:\dir/file.xml, pos1 is 7 and pos2 is 3.
      pos1 = (short)(GXutil.strSearch( xmlFile, "/", 1)) ;
      pos2 = (short)(GXutil.strSearch( xmlFile, "\\", 1)) ;
      /* With mixed separators, normalize to whichever appears first */
      if ( ( pos1 != 0 ) && ( pos2 != 0 ) )
      {
         traceHolder[0] = trace ;
         new gxpl_writetrace(remoteHandle, context).execute( doTrace, "THEN If (&Pos1<> 0) AND (&Pos2 <> 0)",  programName, traceHolder) ;
         trace = traceHolder[0] ;
         // The positions cannot be equal here because both are nonzero and belong to different
         // characters; a slash first converts backslashes to slashes.
         if ( pos1 < pos2 )
         {
            traceHolder[0] = trace ;
            new gxpl_writetrace(remoteHandle, context).execute( doTrace, "THEN If (&Pos1 < &Pos2)",  programName, traceHolder) ;
            trace = traceHolder[0] ;
            traceHolder[0] = trace ;
            new gxpl_writetrace(remoteHandle, context).execute( doTrace, "XML Path Before Replace = " + xmlFile,  programName, traceHolder) ;
            trace = traceHolder[0] ;
            xmlFile = GXutil.strReplace( xmlFile, "\\", "/");
            traceHolder[0] = trace ;
            new gxpl_writetrace(remoteHandle, context).execute( doTrace, "XML Path After Replace = " + xmlFile, programName,  traceHolder) ;
            trace = traceHolder[0] ;
         }
         else
         {
            traceHolder[0] = trace ;
            new gxpl_writetrace(remoteHandle, context).execute( doTrace, "ELSE If (&Pos1 < &Pos2)",  programName, traceHolder) ;
            trace = traceHolder[0] ;
            traceHolder[0] = trace ;
            new gxpl_writetrace(remoteHandle, context).execute( doTrace, "XML Path Before Replace = " + xmlFile,  programName, traceHolder) ;
            trace = traceHolder[0] ;
            // In the example above, the backslash comes first, so C:\dir/file.xml becomes
            // C:\dir\file.xml.
            xmlFile = GXutil.strReplace( xmlFile, "/", "\\");
            traceHolder[0] = trace ;
            new gxpl_writetrace(remoteHandle, context).execute( doTrace, "XML Path After Replace = " + xmlFile, programName,  traceHolder) ;
            trace = traceHolder[0] ;
         }
      }
      // END is traced whether or not a replacement happened, which closes the BEGIN entry.
      traceHolder[0] = trace ;
      new gxpl_writetrace(remoteHandle, context).execute( doTrace, "END", programName, traceHolder) ;
      trace = traceHolder[0] ;
      cleanup();
   }

   protected void cleanup( )
   {
      // Both the trace and the path go back through the caller's arrays, even when the path is
      // unchanged.
      this.traceOut[0] = gxpl_improvefilepath.this.trace;
      this.xmlFileOut[0] = gxpl_improvefilepath.this.xmlFile;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      traceHolder = new String[1] ;
      // Labels every trace entry this procedure writes.
      programName = "gxpl_ImproveFilePath" ;
      Gx_err = 0 ;
   }

   private short pos1 ;
   private short pos2 ;
   private short Gx_err ;
   private boolean doTrace ;
   private String programName ;
   private String trace ;
   private String xmlFile ;
   private String[] traceHolder ;
   private String[] traceOut ;
   private String[] xmlFileOut ;
}
