/*
 * Holds how to reach a database as three strings, Dbms, Db2iseriesdatedatatype and Url, each ""
 * until set; both constructors leave the defaults.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

public final class Sdtgxpl_ConnectionInfo extends GxUserType
{
   public Sdtgxpl_ConnectionInfo( )
   {
   }

   public Sdtgxpl_ConnectionInfo( int remoteHandle ,
                                  ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_ConnectionInfo_Dbms( )
   {
      return gxTv_Sdtgxpl_ConnectionInfo_Dbms ;
   }

   public void setgxTv_Sdtgxpl_ConnectionInfo_Dbms( String value )
   {
      gxTv_Sdtgxpl_ConnectionInfo_Dbms = value ;
   }

   public String getgxTv_Sdtgxpl_ConnectionInfo_Db2iseriesdatedatatype( )
   {
      return gxTv_Sdtgxpl_ConnectionInfo_Db2iseriesdatedatatype ;
   }

   public void setgxTv_Sdtgxpl_ConnectionInfo_Db2iseriesdatedatatype( String value )
   {
      gxTv_Sdtgxpl_ConnectionInfo_Db2iseriesdatedatatype = value ;
   }

   public String getgxTv_Sdtgxpl_ConnectionInfo_Url( )
   {
      return gxTv_Sdtgxpl_ConnectionInfo_Url ;
   }

   public void setgxTv_Sdtgxpl_ConnectionInfo_Url( String value )
   {
      gxTv_Sdtgxpl_ConnectionInfo_Url = value ;
   }

   private String gxTv_Sdtgxpl_ConnectionInfo_Dbms = "" ;
   private String gxTv_Sdtgxpl_ConnectionInfo_Db2iseriesdatedatatype = "" ;
   /**
    * Sdtgxpl_DBAccess.executesql opens its JDBC connection from this Url alone, so the Url must
    * carry everything the driver needs, and Dbms and Db2iseriesdatedatatype are not read there.
    * The example sets it to a jdbc:h2:mem url.
    */
   private String gxTv_Sdtgxpl_ConnectionInfo_Url = "" ;
}
