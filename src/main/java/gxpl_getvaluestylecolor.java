/*
 * Finds the display color for a value by scanning a list of value styles in order. For the first
 * style whose value equals the given value, it derives the color from that style's definition with
 * gxpl_getcolorfromstyle. It returns whether a match was found and writes the color into the
 * caller's array.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getvaluestylecolor extends GXProcedure
{
   public gxpl_getvaluestylecolor( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getvaluestylecolor.class ), "" );
   }

   public gxpl_getvaluestylecolor( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * aP2 must have at least one slot for the color; the found flag is the return value.
    */
   public boolean executeUdp( GxObjectCollection aP0 ,
                              String aP1 ,
                              String[] aP2 )
   {
      gxpl_getvaluestylecolor.this.valueStyles = aP0;
      gxpl_getvaluestylecolor.this.value = aP1;
      gxpl_getvaluestylecolor.this.colorOut = aP2;
      gxpl_getvaluestylecolor.this.colorFoundOut = new boolean[] {false};
      initialize();
      privateExecute();
      return colorFoundOut[0] ;
   }

   public void execute( GxObjectCollection aP0 ,
                        String aP1 ,
                        String[] aP2 ,
                        boolean[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( GxObjectCollection aP0 ,
                             String aP1 ,
                             String[] aP2 ,
                             boolean[] aP3 )
   {
      gxpl_getvaluestylecolor.this.valueStyles = aP0;
      gxpl_getvaluestylecolor.this.value = aP1;
      gxpl_getvaluestylecolor.this.colorOut = aP2;
      gxpl_getvaluestylecolor.this.colorFoundOut = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Both results are reset on each run, so with no match the caller gets an empty color and
      // false.
      color = "" ;
      colorFound = false ;
      valueStyleIndex = 1 ;
      /* Stop at the first style whose value matches */
      while ( valueStyleIndex <= valueStyles.size() )
      {
         valueStyle = (Sdtgxpl_ValueStyle)valueStyles.elementAt((valueStyleIndex)-1) ;
         // Matching is exact string comparison, and the loop breaks on the first hit; with values
         // "A", "B", "B" and input "B", only the second entry's style is used.
         if ( GXutil.strcmp(valueStyle.getgxTv_Sdtgxpl_ValueStyle_Value(), value) == 0 )
         {
            colorHolder[0] = color ;
            new gxpl_getcolorfromstyle(remoteHandle, context).execute( valueStyle.getgxTv_Sdtgxpl_ValueStyle_Style(), colorHolder) ;
            color = colorHolder[0] ;
            colorFound = true ;
            break;
         }
         // An empty style list never enters the loop, so the outputs stay empty and false.
         valueStyleIndex = valueStyleIndex+1 ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Both outputs are written together, and the color is meaningful only when the flag is true.
      this.colorOut[0] = gxpl_getvaluestylecolor.this.color;
      this.colorFoundOut[0] = gxpl_getvaluestylecolor.this.colorFound;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      color = "" ;
      valueStyle = new Sdtgxpl_ValueStyle(remoteHandle, context);
      colorHolder = new String[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int valueStyleIndex ;
   private String value ;
   private String color ;
   private String[] colorHolder ;
   private boolean colorFound ;
   private String[] colorOut ;
   private boolean[] colorFoundOut ;
   private Sdtgxpl_ValueStyle valueStyle ;
   private GxObjectCollection valueStyles ;
}
