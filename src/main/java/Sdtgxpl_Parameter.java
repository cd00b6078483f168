/*
 * Holds one parameter as its Name, Type and Value strings, plus an Iscollection flag that is false
 * until set. The value stays text: the example sets Name Year and Value 2024. Sdtgxpl_DPAccess
 * reads only Value, by position, converting it to the type its target method declares.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

public final class Sdtgxpl_Parameter extends GxUserType
{
   public Sdtgxpl_Parameter( )
   {
   }

   public Sdtgxpl_Parameter( int remoteHandle ,
                             ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_Parameter_Name( )
   {
      return gxTv_Sdtgxpl_Parameter_Name ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Name( String value )
   {
      gxTv_Sdtgxpl_Parameter_Name = value ;
   }

   public String getgxTv_Sdtgxpl_Parameter_Type( )
   {
      return gxTv_Sdtgxpl_Parameter_Type ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Type( String value )
   {
      gxTv_Sdtgxpl_Parameter_Type = value ;
   }

   public String getgxTv_Sdtgxpl_Parameter_Value( )
   {
      return gxTv_Sdtgxpl_Parameter_Value ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Value( String value )
   {
      gxTv_Sdtgxpl_Parameter_Value = value ;
   }

   public boolean getgxTv_Sdtgxpl_Parameter_Iscollection( )
   {
      return gxTv_Sdtgxpl_Parameter_Iscollection ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Iscollection( boolean value )
   {
      gxTv_Sdtgxpl_Parameter_Iscollection = value ;
   }

   private String gxTv_Sdtgxpl_Parameter_Name = "" ;
   private String gxTv_Sdtgxpl_Parameter_Type = "" ;
   /**
    * Stays "" until set; Sdtgxpl_DPAccess trims it before parsing, so " 2024 " still reaches an
    * int parameter as 2024.
    */
   private String gxTv_Sdtgxpl_Parameter_Value = "" ;
   private boolean gxTv_Sdtgxpl_Parameter_Iscollection ;
}
