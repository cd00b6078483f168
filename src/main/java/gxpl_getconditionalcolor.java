/*
 * Tests each conditional style against a decimal value in collection order, stops at the first one
 * whose condition holds, and then asks gxpl_getcolorfromstyle for that style's color. The caller
 * supplies the color array in both entry points. executeUdp returns the found flag from its own
 * slot, while execute writes it into the caller's second array. If nothing matches, the color
 * stays "" and the flag false, as initialize left them.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import java.math.BigDecimal;

/**
 * Gives the color of the first conditional style whose condition holds for the value. Operator is
 * "=", "<>", "<", "<=", ">", ">=" against Value1, or "Between" (Value1 <= value <= Value2).
 */
public final  class gxpl_getconditionalcolor extends GXProcedure
{
   public gxpl_getconditionalcolor( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getconditionalcolor.class ), "" );
   }

   public gxpl_getconditionalcolor( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public boolean executeUdp( GxObjectCollection aP0 ,
                              BigDecimal aP1 ,
                              String[] aP2 )
   {
      gxpl_getconditionalcolor.this.conditionalStyles = aP0;
      gxpl_getconditionalcolor.this.value = aP1;
      gxpl_getconditionalcolor.this.colorOut = aP2;
      gxpl_getconditionalcolor.this.colorFoundOut = new boolean[] {false};
      initialize();
      privateExecute();
      return colorFoundOut[0] ;
   }

   public void execute( GxObjectCollection aP0 ,
                        BigDecimal aP1 ,
                        String[] aP2 ,
                        boolean[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( GxObjectCollection aP0 ,
                             BigDecimal aP1 ,
                             String[] aP2 ,
                             boolean[] aP3 )
   {
      gxpl_getconditionalcolor.this.conditionalStyles = aP0;
      gxpl_getconditionalcolor.this.value = aP1;
      gxpl_getconditionalcolor.this.colorOut = aP2;
      gxpl_getconditionalcolor.this.colorFoundOut = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      styleIndex = 1 ;
      while ( ! colorFound && ( styleIndex <= conditionalStyles.size() ) )
      {
         conditionalStyle = (Sdtgxpl_ConditionalStyle)conditionalStyles.elementAt((styleIndex)-1) ;
         // The operator is trimmed but compared case-sensitively, so "between" or any unknown text
         // falls to the default and never matches.
         operator = GXutil.trim( conditionalStyle.getgxTv_Sdtgxpl_ConditionalStyle_Operator()) ;
         // The sign of value - Value1, and of value - Value2 for Between.
         compared1 = value.compareTo(BigDecimal.valueOf(GXutil.val( conditionalStyle.getgxTv_Sdtgxpl_ConditionalStyle_Value1(), "."))) ;
         // Value2 is parsed for every operator, though only Between reads compared2. compareTo
         // ignores scale, so a value of 15.0 equals a Value1 of "15".
         compared2 = value.compareTo(BigDecimal.valueOf(GXutil.val( conditionalStyle.getgxTv_Sdtgxpl_ConditionalStyle_Value2(), "."))) ;
         switch ( operator )
         {
            case "=" : colorFound = ( compared1 == 0 ) ; break;
            case "<>" : colorFound = ( compared1 != 0 ) ; break;
            case "<" : colorFound = ( compared1 < 0 ) ; break;
            case "<=" : colorFound = ( compared1 <= 0 ) ; break;
            case ">" : colorFound = ( compared1 > 0 ) ; break;
            case ">=" : colorFound = ( compared1 >= 0 ) ; break;
            // Example: value 15 with Value1 "10" and Value2 "20" gives compared1 = 1 and compared2
            // = -1, so Between matches. With ">" and Value1 "15", compared1 is 0 and the next
            // style is tried.
            case "Between" : colorFound = ( compared1 >= 0 ) && ( compared2 <= 0 ) ; break;
            default : colorFound = false ;
         }
         // As for value styles, a match is found even when its style yields an empty color.
         if ( colorFound )
         {
            colorHolder[0] = color ;
            // The holder is seeded with the current color, but gxpl_getcolorfromstyle always
            // overwrites it, with "" when the style has no color declaration.
            new gxpl_getcolorfromstyle(remoteHandle, context).execute( conditionalStyle.getgxTv_Sdtgxpl_ConditionalStyle_Style(), colorHolder) ;
            color = colorHolder[0] ;
         }
         // The loop checks colorFound, so a match with an empty color still ends the search and
         // later styles with colors are not consulted.
         styleIndex = styleIndex+1 ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Both outputs are written only here, so the caller's arrays keep their old contents until
      // the procedure finishes.
      colorOut[0] = color;
      colorFoundOut[0] = colorFound;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      color = "" ;
      colorFound = false ;
      operator = "" ;
      colorHolder = new String[1] ;
      conditionalStyle = new Sdtgxpl_ConditionalStyle(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int styleIndex ;
   private int compared1 ;
   private int compared2 ;
   private BigDecimal value ;
   private String operator ;
   private String color ;
   private String[] colorHolder ;
   private boolean colorFound ;
   private String[] colorOut ;
   private boolean[] colorFoundOut ;
   private GxObjectCollection conditionalStyles ;
   private Sdtgxpl_ConditionalStyle conditionalStyle ;
}
