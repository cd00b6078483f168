/*
 * Holds a single Type string for a field's filter, "" until set; the two-argument constructor
 * ignores its handle and context, and the setter accepts any text.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

public final class Sdtgxpl_Field_Filter extends GxUserType
{
   public Sdtgxpl_Field_Filter( )
   {
   }

   public Sdtgxpl_Field_Filter( int remoteHandle ,
                                ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_Field_Filter_Type( )
   {
      return gxTv_Sdtgxpl_Field_Filter_Type ;
   }

   public void setgxTv_Sdtgxpl_Field_Filter_Type( String value )
   {
      gxTv_Sdtgxpl_Field_Filter_Type = value ;
   }

   private String gxTv_Sdtgxpl_Field_Filter_Type = "" ;
}
