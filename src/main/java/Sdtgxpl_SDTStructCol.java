/*
 * Wraps a data provider's output as an untyped item collection plus an error text that starts as
 * ""; gxpl_flattengenericsdt reads each item's members by reflection and copies the error text
 * into the recordset it builds.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

/**
 * The output items of a data provider, or the error that stopped it.
 */
public final class Sdtgxpl_SDTStructCol extends GxUserType
{
   public Sdtgxpl_SDTStructCol( )
   {
   }

   public Sdtgxpl_SDTStructCol( int remoteHandle ,
                                ModelContext context )
   {
   }

   public GxObjectCollection getgxTv_Sdtgxpl_SDTStructCol_Items( )
   {
      return gxTv_Sdtgxpl_SDTStructCol_Items ;
   }

   public void setgxTv_Sdtgxpl_SDTStructCol_Items( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_SDTStructCol_Items = value ;
   }

   public String getgxTv_Sdtgxpl_SDTStructCol_Errdsc( )
   {
      return gxTv_Sdtgxpl_SDTStructCol_Errdsc ;
   }

   public void setgxTv_Sdtgxpl_SDTStructCol_Errdsc( String value )
   {
      gxTv_Sdtgxpl_SDTStructCol_Errdsc = value ;
   }

   /**
    * Typed for Object, so items of any class can be stored and nothing here checks their shape.
    */
   private GxObjectCollection gxTv_Sdtgxpl_SDTStructCol_Items = new GxObjectCollection(Object.class, "internal", "") ;
   private String gxTv_Sdtgxpl_SDTStructCol_Errdsc = "" ;
}
