/*
 * Holds a single Type string for a field's order, "" until set; the setter stores any text,
 * including null, without checking it.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

public final class Sdtgxpl_Field_Order extends GxUserType
{
   public Sdtgxpl_Field_Order( )
   {
   }

   public Sdtgxpl_Field_Order( int remoteHandle ,
                               ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_Field_Order_Type( )
   {
      return gxTv_Sdtgxpl_Field_Order_Type ;
   }

   public void setgxTv_Sdtgxpl_Field_Order_Type( String value )
   {
      gxTv_Sdtgxpl_Field_Order_Type = value ;
   }

   private String gxTv_Sdtgxpl_Field_Order_Type = "" ;
}
