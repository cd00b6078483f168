/*
 * Maps a 1-based index to one of ten fixed color codes, wrapping around so any int gets a color.
 * Each entry point resets the color through initialize, picks it in privateExecute and hands it to
 * the caller in cleanup.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

/**
 * Gives the index-th color (1-based) of a fixed palette of ten, starting again past its end.
 */
public final  class gxpl_getdefaultcolor extends GXProcedure
{
   public gxpl_getdefaultcolor( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getdefaultcolor.class ), "" );
   }

   public gxpl_getdefaultcolor( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the color; execute writes it to the caller's aP1[0] instead.
    */
   public String executeUdp( int aP0 )
   {
      gxpl_getdefaultcolor.this.index = aP0;
      gxpl_getdefaultcolor.this.colorOut = new String[] {""};
      initialize();
      privateExecute();
      return colorOut[0] ;
   }

   public void execute( int aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( int aP0 ,
                             String[] aP1 )
   {
      gxpl_getdefaultcolor.this.index = aP0;
      gxpl_getdefaultcolor.this.colorOut = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // floorMod keeps the slot in 0..9 even for zero or negative input: index 1 gives slot 0,
      // index 11 gives slot 0 again, and index 0 gives slot 9.
      color = PALETTE[Math.floorMod(index-1, PALETTE.length)] ;
      cleanup();
   }

   protected void cleanup( )
   {
      colorOut[0] = color;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      color = "" ;
      Gx_err = 0 ;
   }

   /**
    * Position matters here, since the position of each code is what an index selects.
    */
   private static final String[] PALETTE = {"3A6EA5", "E0742F", "4C9A4C", "C23B3B", "7D5BA6", "2FA3A3", "D4A12A", "8C564B", "D9629E", "6F7F8F"} ;
   private short Gx_err ;
   private int index ;
   private String color ;
   private String[] colorOut ;
}
