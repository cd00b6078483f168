/*
 * Adds a color declaration to an inline style string unless the style already yields a color. It
 * asks gxpl_getcolorfromstyle for the style's color through a one-element array. Only when that
 * comes back empty and a color was passed does it append "color:#" plus the color with any '#'
 * signs removed. The result leaves through cleanup into slot 0 of the output array.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_setstylecolor extends GXProcedure
{
   public gxpl_setstylecolor( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_setstylecolor.class ), "" );
   }

   public gxpl_setstylecolor( int remoteHandle ,
                            ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public String executeUdp( String aP0 ,
                             String aP1 )
   {
      this.style = aP0;
      this.color = aP1;
      this.resultHolder = new String[] {""};
      initialize();
      privateExecute();
      return resultHolder[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String[] aP2 )
   {
      gxpl_setstylecolor.this.style = aP0;
      gxpl_setstylecolor.this.color = aP1;
      gxpl_setstylecolor.this.resultHolder = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The reference array is seeded with the empty styleColor from initialize before the call
      // fills it.
      styleColorRef[0] = styleColor ;
      new gxpl_getcolorfromstyle(remoteHandle, context).execute( style, styleColorRef );
      styleColor = styleColorRef[0] ;
      if ( ( GXutil.strcmp(styleColor, "") == 0 ) && ( GXutil.strcmp(color, "") != 0 ) )
      {
         // A ';' is added only when style is non-empty; style "font-weight:bold" with color
         // "#FF0000" gives "font-weight:bold;color:#FF0000", and an empty style gives
         // "color:#FF0000".
         resultStyle = style + (GXutil.strcmp(style, "") == 0 ? "" : ";") + "color:#" + GXutil.strReplace( color, "#", "") ;
      }
      else
      {
         // A color already found in the style wins over the argument, and an empty color argument
         // leaves the style unchanged.
         resultStyle = style ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      resultHolder[0] = resultStyle;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      resultStyle = "" ;
      styleColor = "" ;
      styleColorRef = new String[1] ;
      err = 0 ;
   }

   private short err ;
   private String style ;
   private String color ;
   private String resultStyle ;
   private String styleColor ;
   private String[] styleColorRef ;
   private String[] resultHolder ;
}
