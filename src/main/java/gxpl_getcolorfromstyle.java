/*
 * Scans a style text of name:value declarations one by one, comparing each name with COLOR and
 * copying the matched value out. Both entry points run initialize first, so the color starts
 * empty. executeUdp returns the color from a fresh slot, while execute writes it into the caller's
 * array. A style without a color declaration gives "".
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

/**
 * Gives the value of a style's color declaration, trimmed and without "#": "font-weight:bold;
 * color:#FF0000" gives "FF0000". Other declarations such as background-color are not color.
 */
public final  class gxpl_getcolorfromstyle extends GXProcedure
{
   public gxpl_getcolorfromstyle( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getcolorfromstyle.class ), "" );
   }

   public gxpl_getcolorfromstyle( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public String executeUdp( String aP0 )
   {
      gxpl_getcolorfromstyle.this.style = aP0;
      gxpl_getcolorfromstyle.this.colorOut = new String[] {""};
      initialize();
      privateExecute();
      return colorOut[0] ;
   }

   public void execute( String aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String aP0 ,
                             String[] aP1 )
   {
      gxpl_getcolorfromstyle.this.style = aP0;
      gxpl_getcolorfromstyle.this.colorOut = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Declarations are "name:value" pairs separated by ";"; the first color declaration wins.
      for ( String declaration : style.split(";") )
      {
         // Declarations without a colon are skipped, and split drops trailing empty pieces, so a
         // final ";" adds nothing.
         colonPosition = GXutil.strSearch( declaration, ":", 1) ;
         // The name is trimmed and upper-cased before an exact comparison, so " Color " matches.
         if ( ( colonPosition > 0 ) && ( GXutil.strcmp(GXutil.upper( GXutil.trim( GXutil.substring( declaration, 1, colonPosition-1))), "COLOR") == 0 ) )
         {
            // Every "#" in the trimmed value is removed, not only a leading one, so " #0a0 " gives
            // "0a0"; "color:" with nothing after it gives "".
            color = GXutil.strReplace( GXutil.trim( GXutil.substring( declaration, colonPosition+1, GXutil.len( declaration))), "#", "") ;
            break;
         }
      }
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

   private short Gx_err ;
   private int colonPosition ;
   private String style ;
   private String color ;
   private String[] colorOut ;
}
