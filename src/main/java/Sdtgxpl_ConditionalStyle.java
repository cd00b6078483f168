/*
 * Holds one conditional style as four strings: an operator, two operand values and a style text,
 * all starting as "". Operands stay text here, so a rule such as operator ">" with Value1 "1500"
 * and style "color:#C0392B", as in the example definition, carries no number until something
 * parses it. The two-argument constructor ignores its handle and context.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

public final class Sdtgxpl_ConditionalStyle extends GxUserType
{
   public Sdtgxpl_ConditionalStyle( )
   {
   }

   public Sdtgxpl_ConditionalStyle( int remoteHandle ,
                                    ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_ConditionalStyle_Operator( )
   {
      return gxTv_Sdtgxpl_ConditionalStyle_Operator ;
   }

   public void setgxTv_Sdtgxpl_ConditionalStyle_Operator( String value )
   {
      gxTv_Sdtgxpl_ConditionalStyle_Operator = value ;
   }

   public String getgxTv_Sdtgxpl_ConditionalStyle_Value1( )
   {
      return gxTv_Sdtgxpl_ConditionalStyle_Value1 ;
   }

   public void setgxTv_Sdtgxpl_ConditionalStyle_Value1( String value )
   {
      gxTv_Sdtgxpl_ConditionalStyle_Value1 = value ;
   }

   public String getgxTv_Sdtgxpl_ConditionalStyle_Value2( )
   {
      return gxTv_Sdtgxpl_ConditionalStyle_Value2 ;
   }

   public void setgxTv_Sdtgxpl_ConditionalStyle_Value2( String value )
   {
      gxTv_Sdtgxpl_ConditionalStyle_Value2 = value ;
   }

   public String getgxTv_Sdtgxpl_ConditionalStyle_Style( )
   {
      return gxTv_Sdtgxpl_ConditionalStyle_Style ;
   }

   public void setgxTv_Sdtgxpl_ConditionalStyle_Style( String value )
   {
      gxTv_Sdtgxpl_ConditionalStyle_Style = value ;
   }

   private String gxTv_Sdtgxpl_ConditionalStyle_Operator = "" ;
   private String gxTv_Sdtgxpl_ConditionalStyle_Value1 = "" ;
   /**
    * Value2 stays "" unless set; the example's rule with operator ">" sets only Value1.
    */
   private String gxTv_Sdtgxpl_ConditionalStyle_Value2 = "" ;
   private String gxTv_Sdtgxpl_ConditionalStyle_Style = "" ;
}
