/*
 * Holds a query result as field names, rows and an error text, each behind a getter and setter
 * that store or return the reference as it is. The getters return the live collections, so
 * gxpl_flattengenericsdt fills a recordset by copying the error text in and adding one Sdtgxpl_Row
 * per flattened item to the returned row collection.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

/**
 * Rows of column texts under field names, or the error that stopped them.
 */
public final class Sdtgxpl_Recordset extends GxUserType
{
   public Sdtgxpl_Recordset( )
   {
   }

   /**
    * Both arguments are ignored, so this gives the same empty state as the no-argument
    * constructor.
    */
   public Sdtgxpl_Recordset( int remoteHandle ,
                             ModelContext context )
   {
   }

   public GxObjectCollection getgxTv_Sdtgxpl_Recordset_Fields( )
   {
      return gxTv_Sdtgxpl_Recordset_Fields ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Fields( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_Recordset_Fields = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_Recordset_Rows( )
   {
      return gxTv_Sdtgxpl_Recordset_Rows ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Rows( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_Recordset_Rows = value ;
   }

   public String getgxTv_Sdtgxpl_Recordset_Errdsc( )
   {
      return gxTv_Sdtgxpl_Recordset_Errdsc ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Errdsc( String value )
   {
      gxTv_Sdtgxpl_Recordset_Errdsc = value ;
   }

   private GxObjectCollection gxTv_Sdtgxpl_Recordset_Fields = new GxObjectCollection(String.class, "internal", "") ;
   private GxObjectCollection gxTv_Sdtgxpl_Recordset_Rows = new GxObjectCollection(Sdtgxpl_Row.class, "gxpl_Row", "GXplorerServices") ;
   private String gxTv_Sdtgxpl_Recordset_Errdsc = "" ;
}
