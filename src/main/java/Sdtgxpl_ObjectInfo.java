/*
 * Holds one Type string, "" until set; both constructors leave it at that default, and the
 * two-argument one ignores its handle and context.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

public final class Sdtgxpl_ObjectInfo extends GxUserType
{
   public Sdtgxpl_ObjectInfo( )
   {
   }

   public Sdtgxpl_ObjectInfo( int remoteHandle ,
                              ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Type( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Type ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Type( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Type = value ;
   }

   private String gxTv_Sdtgxpl_ObjectInfo_Type = "" ;
}
