/*
 * Appends a trace line to a running trace string only when the flag is on, and otherwise hands
 * back the trace unchanged. Both entry points copy their arguments into fields, call initialize
 * and then privateExecute, so the per-call state lives in the instance. The trace travels in a
 * one-element array: privateExecute reads element 0 and cleanup writes the result back into it.
 * executeUdp supplies its own array holding an empty string and returns element 0, while execute
 * reads and updates the caller's array in place.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

/**
 * When doTrace is set, appends the line "programName: text" to the trace.
 */
public final  class gxpl_writetrace extends GXProcedure
{
   public gxpl_writetrace( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_writetrace.class ), "" );
   }

   public gxpl_writetrace( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public String executeUdp( boolean aP0 ,
                             String aP1 ,
                             String aP2 )
   {
      gxpl_writetrace.this.doTrace = aP0;
      gxpl_writetrace.this.text = aP1;
      gxpl_writetrace.this.programName = aP2;
      // A fresh array holding "" means executeUdp always starts from an empty trace, so the
      // returned text is at most the one appended line.
      gxpl_writetrace.this.traceOut = new String[] {""};
      initialize();
      privateExecute();
      return traceOut[0] ;
   }

   public void execute( boolean aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( boolean aP0 ,
                             String aP1 ,
                             String aP2 ,
                             String[] aP3 )
   {
      gxpl_writetrace.this.doTrace = aP0;
      gxpl_writetrace.this.text = aP1;
      gxpl_writetrace.this.programName = aP2;
      // The caller's array is kept, not copied, so element 0 is both the input trace and the
      // output; it must have at least one element or privateExecute fails when it reads index 0.
      gxpl_writetrace.this.traceOut = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // initialize ran first and set trace to "", so this read replaces that value; calling
      // initialize after this point would wipe the incoming trace.
      trace = traceOut[0] ;
      if ( doTrace )
      {
         trace = trace + programName + ": " + text + "\n" ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The result reaches the caller only through this write-back, which is why execute returns
      // nothing and executeUdp reads traceOut[0] afterwards.
      traceOut[0] = trace;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      trace = "" ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private boolean doTrace ;
   private String text ;
   private String programName ;
   private String trace ;
   private String[] traceOut ;
}
