/*
 * Answers whether at least one conditional style carries a color by passing each style text to
 * gxpl_getcolorfromstyle and stopping at the first non-empty answer. executeUdp returns the flag
 * from its own slot, and execute writes it into the caller's array during cleanup. An empty
 * collection gives false.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

/**
 * Reports whether any conditional style in the collection yields a non-empty color.
 */
public final  class gxpl_existconditionalcolors extends GXProcedure
{
   public gxpl_existconditionalcolors( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_existconditionalcolors.class ), "" );
   }

   public gxpl_existconditionalcolors( int remoteHandle ,
                                       ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public boolean executeUdp( GxObjectCollection aP0 )
   {
      gxpl_existconditionalcolors.this.conditionalStyles = aP0;
      gxpl_existconditionalcolors.this.existOut = new boolean[] {false};
      initialize();
      privateExecute();
      return existOut[0] ;
   }

   public void execute( GxObjectCollection aP0 ,
                        boolean[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( GxObjectCollection aP0 ,
                             boolean[] aP1 )
   {
      gxpl_existconditionalcolors.this.conditionalStyles = aP0;
      gxpl_existconditionalcolors.this.existOut = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      exist = false ;
      styleIndex = 1 ;
      // The loop ends as soon as a color is found, so later styles are not parsed; a style with
      // only background-color yields "" and does not count.
      while ( ! exist && ( styleIndex <= conditionalStyles.size() ) )
      {
         // Each element must be a Sdtgxpl_ConditionalStyle, or the cast throws ClassCastException.
         conditionalStyle = (Sdtgxpl_ConditionalStyle)conditionalStyles.elementAt((styleIndex)-1) ;
         // Starting each call from "" makes a style without a color declaration read as empty,
         // whatever the previous style gave.
         colorHolder[0] = "" ;
         new gxpl_getcolorfromstyle(remoteHandle, context).execute( conditionalStyle.getgxTv_Sdtgxpl_ConditionalStyle_Style(), colorHolder) ;
         exist = ( GXutil.strcmp(colorHolder[0], "") != 0 ) ;
         styleIndex = styleIndex+1 ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      existOut[0] = exist;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      conditionalStyle = new Sdtgxpl_ConditionalStyle(remoteHandle, context);
      colorHolder = new String[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int styleIndex ;
   private boolean exist ;
   private boolean[] existOut ;
   private String[] colorHolder ;
   private GxObjectCollection conditionalStyles ;
   private Sdtgxpl_ConditionalStyle conditionalStyle ;
}
