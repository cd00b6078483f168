/*
 * Carries a request's application namespace, object name, query description and runtime field
 * list, each behind a getter and setter that store or return the reference as it is. Every field
 * starts non-null: two empty strings, a new Sdtgxpl_QueryInfo and an empty Sdtgxpl_Field
 * collection, so a caller may read or fill them before any setter runs.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

public final class Sdtgxpl_SeriesCountPostInfo extends GxUserType
{
   public Sdtgxpl_SeriesCountPostInfo( )
   {
   }

   /**
    * The handle and context are ignored, so this builds the same default state as the no-argument
    * constructor.
    */
   public Sdtgxpl_SeriesCountPostInfo( int remoteHandle ,
                                       ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_SeriesCountPostInfo_Applicationnamespace( )
   {
      return gxTv_Sdtgxpl_SeriesCountPostInfo_Applicationnamespace ;
   }

   public void setgxTv_Sdtgxpl_SeriesCountPostInfo_Applicationnamespace( String value )
   {
      gxTv_Sdtgxpl_SeriesCountPostInfo_Applicationnamespace = value ;
   }

   public String getgxTv_Sdtgxpl_SeriesCountPostInfo_Objectname( )
   {
      return gxTv_Sdtgxpl_SeriesCountPostInfo_Objectname ;
   }

   public void setgxTv_Sdtgxpl_SeriesCountPostInfo_Objectname( String value )
   {
      gxTv_Sdtgxpl_SeriesCountPostInfo_Objectname = value ;
   }

   public Sdtgxpl_QueryInfo getgxTv_Sdtgxpl_SeriesCountPostInfo_Queryinfo( )
   {
      return gxTv_Sdtgxpl_SeriesCountPostInfo_Queryinfo ;
   }

   public void setgxTv_Sdtgxpl_SeriesCountPostInfo_Queryinfo( Sdtgxpl_QueryInfo value )
   {
      gxTv_Sdtgxpl_SeriesCountPostInfo_Queryinfo = value ;
   }

   /**
    * Returns the live collection, so fields added to it, or decoded in place as gxpl_decodefields
    * does with such a collection, change this object.
    */
   public GxObjectCollection getgxTv_Sdtgxpl_SeriesCountPostInfo_Runtimefields( )
   {
      return gxTv_Sdtgxpl_SeriesCountPostInfo_Runtimefields ;
   }

   public void setgxTv_Sdtgxpl_SeriesCountPostInfo_Runtimefields( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_SeriesCountPostInfo_Runtimefields = value ;
   }

   private String gxTv_Sdtgxpl_SeriesCountPostInfo_Applicationnamespace = "" ;
   private String gxTv_Sdtgxpl_SeriesCountPostInfo_Objectname = "" ;
   private Sdtgxpl_QueryInfo gxTv_Sdtgxpl_SeriesCountPostInfo_Queryinfo = new Sdtgxpl_QueryInfo() ;
   private GxObjectCollection gxTv_Sdtgxpl_SeriesCountPostInfo_Runtimefields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices") ;
}
