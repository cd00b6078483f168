/*
 * Bundles two collections, runtime parameters of Sdtgxpl_Parameter and runtime fields of
 * Sdtgxpl_Field, each created empty with the object; setters swap in the caller's collection by
 * reference, so both sides then share it.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

public final class Sdtgxpl_PivottableDataPostInfo extends GxUserType
{
   public Sdtgxpl_PivottableDataPostInfo( )
   {
   }

   public Sdtgxpl_PivottableDataPostInfo( int remoteHandle ,
                                          ModelContext context )
   {
   }

   public GxObjectCollection getgxTv_Sdtgxpl_PivottableDataPostInfo_Runtimeparameters( )
   {
      return gxTv_Sdtgxpl_PivottableDataPostInfo_Runtimeparameters ;
   }

   public void setgxTv_Sdtgxpl_PivottableDataPostInfo_Runtimeparameters( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_PivottableDataPostInfo_Runtimeparameters = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_PivottableDataPostInfo_Runtimefields( )
   {
      return gxTv_Sdtgxpl_PivottableDataPostInfo_Runtimefields ;
   }

   public void setgxTv_Sdtgxpl_PivottableDataPostInfo_Runtimefields( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_PivottableDataPostInfo_Runtimefields = value ;
   }

   /**
    * Built with the same element class, type name and namespace as the runtime-parameter
    * collection the example assembles before running its query.
    */
   private GxObjectCollection gxTv_Sdtgxpl_PivottableDataPostInfo_Runtimeparameters = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices") ;
   private GxObjectCollection gxTv_Sdtgxpl_PivottableDataPostInfo_Runtimefields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices") ;
}
