/*
 * Holds one recordset row as an initially empty collection of column texts, which callers such as
 * gxpl_flattengenericsdt fill through the getter's live reference.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

public final class Sdtgxpl_Row extends GxUserType
{
   public Sdtgxpl_Row( )
   {
   }

   public Sdtgxpl_Row( int remoteHandle ,
                       ModelContext context )
   {
   }

   public GxObjectCollection getgxTv_Sdtgxpl_Row_Columns( )
   {
      return gxTv_Sdtgxpl_Row_Columns ;
   }

   public void setgxTv_Sdtgxpl_Row_Columns( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_Row_Columns = value ;
   }

   private GxObjectCollection gxTv_Sdtgxpl_Row_Columns = new GxObjectCollection(String.class, "internal", "") ;
}
