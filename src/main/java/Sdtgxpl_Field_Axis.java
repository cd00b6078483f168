/*
 * Holds a field's axis as a Type string, "" by default, and an int Position that stays 0 until
 * set; the example definition uses the types Rows and Data.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

public final class Sdtgxpl_Field_Axis extends GxUserType
{
   public Sdtgxpl_Field_Axis( )
   {
   }

   public Sdtgxpl_Field_Axis( int remoteHandle ,
                              ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_Field_Axis_Type( )
   {
      return gxTv_Sdtgxpl_Field_Axis_Type ;
   }

   public void setgxTv_Sdtgxpl_Field_Axis_Type( String value )
   {
      gxTv_Sdtgxpl_Field_Axis_Type = value ;
   }

   public int getgxTv_Sdtgxpl_Field_Axis_Position( )
   {
      return gxTv_Sdtgxpl_Field_Axis_Position ;
   }

   public void setgxTv_Sdtgxpl_Field_Axis_Position( int value )
   {
      gxTv_Sdtgxpl_Field_Axis_Position = value ;
   }

   private String gxTv_Sdtgxpl_Field_Axis_Type = "" ;
   /**
    * A primitive, so an unset position reads as 0, not as missing.
    */
   private int gxTv_Sdtgxpl_Field_Axis_Position ;
}
