/*
 * Holds a query definition as Name, Datastore, Sql and Errdsc strings, a nested
 * Sdtgxpl_ConnectionInfo, and collections of Sdtgxpl_Field and Sdtgxpl_Parameter, all created with
 * the object so no getter starts out null. The example obtains one from
 * gxpl_getqueryordataproviderinfo and runs it through gxpl_getrecordsetquery. It then indexes
 * getgxTv_Sdtgxpl_QueryInfo_Fields by position, so the order of Fields matters to that caller.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

/**
 * A query definition: its SQL, connection, fields and parameters.
 */
public final class Sdtgxpl_QueryInfo extends GxUserType
{
   public Sdtgxpl_QueryInfo( )
   {
   }

   public Sdtgxpl_QueryInfo( int remoteHandle ,
                             ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Name( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Name ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Name( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Name = value ;
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Datastore( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Datastore ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Datastore( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Datastore = value ;
   }

   /**
    * The SQL text as given; in the example it holds the placeholder &Year, whose name matches the
    * parameter Year declared in Parameters.
    */
   public String getgxTv_Sdtgxpl_QueryInfo_Sql( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Sql ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Sql( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Sql = value ;
   }

   /**
    * Starts as ""; this class never sets it itself.
    */
   public String getgxTv_Sdtgxpl_QueryInfo_Errdsc( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Errdsc ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Errdsc( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Errdsc = value ;
   }

   public Sdtgxpl_ConnectionInfo getgxTv_Sdtgxpl_QueryInfo_Connectioninfo( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Connectioninfo ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Connectioninfo( Sdtgxpl_ConnectionInfo value )
   {
      gxTv_Sdtgxpl_QueryInfo_Connectioninfo = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_QueryInfo_Fields( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Fields ;
   }

   /**
    * Stores the given collection itself, so the caller and this object then share it.
    */
   public void setgxTv_Sdtgxpl_QueryInfo_Fields( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_QueryInfo_Fields = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_QueryInfo_Parameters( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Parameters ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Parameters( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_QueryInfo_Parameters = value ;
   }

   private String gxTv_Sdtgxpl_QueryInfo_Name = "" ;
   private String gxTv_Sdtgxpl_QueryInfo_Datastore = "" ;
   private String gxTv_Sdtgxpl_QueryInfo_Sql = "" ;
   private String gxTv_Sdtgxpl_QueryInfo_Errdsc = "" ;
   /**
    * Each QueryInfo gets its own ConnectionInfo, whose Url in the example is the same jdbc:h2:mem
    * string the data was inserted through.
    */
   private Sdtgxpl_ConnectionInfo gxTv_Sdtgxpl_QueryInfo_Connectioninfo = new Sdtgxpl_ConnectionInfo() ;
   private GxObjectCollection gxTv_Sdtgxpl_QueryInfo_Fields = new GxObjectCollection(Sdtgxpl_Field.class, "gxpl_Field", "GXplorerServices") ;
   private GxObjectCollection gxTv_Sdtgxpl_QueryInfo_Parameters = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices") ;
}
