/*
 * Holds a single Type string for a field's expand-collapse setting, "" until set; neither
 * constructor stores its arguments, and nothing here checks which values the string may hold.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

public final class Sdtgxpl_Field_ExpandCollapse extends GxUserType
{
   public Sdtgxpl_Field_ExpandCollapse( )
   {
   }

   public Sdtgxpl_Field_ExpandCollapse( int remoteHandle ,
                                        ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_Field_ExpandCollapse_Type( )
   {
      return gxTv_Sdtgxpl_Field_ExpandCollapse_Type ;
   }

   public void setgxTv_Sdtgxpl_Field_ExpandCollapse_Type( String value )
   {
      gxTv_Sdtgxpl_Field_ExpandCollapse_Type = value ;
   }

   private String gxTv_Sdtgxpl_Field_ExpandCollapse_Type = "" ;
}
