/*
 * Pairs a value text with a style text, both empty strings until set; the getters and setters read
 * and replace them directly with no checking or trimming.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

public final class Sdtgxpl_ValueStyle extends GxUserType
{
   public Sdtgxpl_ValueStyle( )
   {
   }

   /**
    * Both arguments are ignored, so this gives the same empty pair as the no-argument constructor.
    */
   public Sdtgxpl_ValueStyle( int remoteHandle ,
                              ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_ValueStyle_Value( )
   {
      return gxTv_Sdtgxpl_ValueStyle_Value ;
   }

   public void setgxTv_Sdtgxpl_ValueStyle_Value( String value )
   {
      gxTv_Sdtgxpl_ValueStyle_Value = value ;
   }

   public String getgxTv_Sdtgxpl_ValueStyle_Style( )
   {
      return gxTv_Sdtgxpl_ValueStyle_Style ;
   }

   public void setgxTv_Sdtgxpl_ValueStyle_Style( String value )
   {
      gxTv_Sdtgxpl_ValueStyle_Style = value ;
   }

   private String gxTv_Sdtgxpl_ValueStyle_Value = "" ;
   private String gxTv_Sdtgxpl_ValueStyle_Style = "" ;
}
