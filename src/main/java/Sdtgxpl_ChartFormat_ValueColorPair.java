/*
 * Holds one data field, value and color as three strings, each starting as "" and changed only
 * through its setter. Both constructors leave those defaults, the second ignoring its handle and
 * context. The example passes an empty collection of these to gxpl_getcolor.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

public final class Sdtgxpl_ChartFormat_ValueColorPair extends GxUserType
{
   public Sdtgxpl_ChartFormat_ValueColorPair( )
   {
   }

   public Sdtgxpl_ChartFormat_ValueColorPair( int remoteHandle ,
                                              ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Datafield( )
   {
      return gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Datafield ;
   }

   public void setgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Datafield( String value )
   {
      gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Datafield = value ;
   }

   public String getgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value( )
   {
      return gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value ;
   }

   public void setgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value( String value )
   {
      gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value = value ;
   }

   public String getgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Color( )
   {
      return gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Color ;
   }

   public void setgxTv_Sdtgxpl_ChartFormat_ValueColorPair_Color( String value )
   {
      gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Color = value ;
   }

   /**
    * Setters store whatever they get, so a null set here replaces the "" default and the getter
    * then returns null.
    */
   private String gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Datafield = "" ;
   private String gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Value = "" ;
   private String gxTv_Sdtgxpl_ChartFormat_ValueColorPair_Color = "" ;
}
