/*
 * Holds a data-provider definition's Name and Errdsc as strings, plus two collections created with
 * their element types, Sdtgxpl_Field and Sdtgxpl_Parameter. The getters therefore return an empty
 * collection rather than null until a setter stores something else. Setters keep the reference
 * they are given, so later changes to that collection show through the getter.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

/**
 * A data-provider definition: its fields and parameters.
 */
public final class Sdtgxpl_DataproviderInfo extends GxUserType
{
   public Sdtgxpl_DataproviderInfo( )
   {
   }

   public Sdtgxpl_DataproviderInfo( int remoteHandle ,
                                    ModelContext context )
   {
   }

   /**
    * Sdtgxpl_DPAccess lower-cases this name to find the class it runs, for example SalesDP becomes
    * salesdp.
    */
   public String getgxTv_Sdtgxpl_DataproviderInfo_Name( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Name ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Name( String value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Name = value ;
   }

   /**
    * Starts as "" and is only set by callers; nothing in this class fills it.
    */
   public String getgxTv_Sdtgxpl_DataproviderInfo_Errdsc( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Errdsc ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Errdsc( String value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Errdsc = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_DataproviderInfo_Fields( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Fields ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Fields( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Fields = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_DataproviderInfo_Parameters( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Parameters ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Parameters( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Parameters = value ;
   }

   private String gxTv_Sdtgxpl_DataproviderInfo_Name = "" ;
   private String gxTv_Sdtgxpl_DataproviderInfo_Errdsc = "" ;
   private GxObjectCollection gxTv_Sdtgxpl_DataproviderInfo_Fields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices") ;
   private GxObjectCollection gxTv_Sdtgxpl_DataproviderInfo_Parameters = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices") ;
}
