/*
 * Holds one field's definition as plain properties: text settings, a boolean, four nested objects
 * for axis, expand-collapse, filter and order, and two collections of conditional and value
 * styles. Every nested object and collection is created with the Field, so chained reads such as
 * getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Field_Axis_Type() need no null check unless a
 * setter stored null. Getters and setters hand over references, not copies. A Field put into
 * several collections, as the example does with its City and Amount fields, is therefore one
 * shared object.
 */
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;

/**
 * A pivot-table field: its data, its place on an axis, and how it is shown.
 */
public final class Sdtgxpl_Field extends GxUserType
{
   public Sdtgxpl_Field( )
   {
   }

   public Sdtgxpl_Field( int remoteHandle ,
                         ModelContext context )
   {
   }

   public String getgxTv_Sdtgxpl_Field_Name( )
   {
      return gxTv_Sdtgxpl_Field_Name ;
   }

   public void setgxTv_Sdtgxpl_Field_Name( String value )
   {
      gxTv_Sdtgxpl_Field_Name = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Caption( )
   {
      return gxTv_Sdtgxpl_Field_Caption ;
   }

   public void setgxTv_Sdtgxpl_Field_Caption( String value )
   {
      gxTv_Sdtgxpl_Field_Caption = value ;
   }

   /**
    * Names the result column the field reads; in the example definition it equals the SQL column,
    * City or Amount.
    */
   public String getgxTv_Sdtgxpl_Field_Datafield( )
   {
      return gxTv_Sdtgxpl_Field_Datafield ;
   }

   public void setgxTv_Sdtgxpl_Field_Datafield( String value )
   {
      gxTv_Sdtgxpl_Field_Datafield = value ;
   }

   /**
    * A type letter as text, such as C or R in the example definition; the example passes it with
    * the Picture to gxpl_applypicture.
    */
   public String getgxTv_Sdtgxpl_Field_Gxtype( )
   {
      return gxTv_Sdtgxpl_Field_Gxtype ;
   }

   public void setgxTv_Sdtgxpl_Field_Gxtype( String value )
   {
      gxTv_Sdtgxpl_Field_Gxtype = value ;
   }

   /**
    * A format mask as text, such as @! or ZZZ,ZZ9.99 in the example; empty by default.
    */
   public String getgxTv_Sdtgxpl_Field_Picture( )
   {
      return gxTv_Sdtgxpl_Field_Picture ;
   }

   public void setgxTv_Sdtgxpl_Field_Picture( String value )
   {
      gxTv_Sdtgxpl_Field_Picture = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Style( )
   {
      return gxTv_Sdtgxpl_Field_Style ;
   }

   public void setgxTv_Sdtgxpl_Field_Style( String value )
   {
      gxTv_Sdtgxpl_Field_Style = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Color( )
   {
      return gxTv_Sdtgxpl_Field_Color ;
   }

   public void setgxTv_Sdtgxpl_Field_Color( String value )
   {
      gxTv_Sdtgxpl_Field_Color = value ;
   }

   /**
    * Kept as a string, as is Subtotals, unlike the boolean Ispercentage; no values are checked
    * here.
    */
   public String getgxTv_Sdtgxpl_Field_Candragtopages( )
   {
      return gxTv_Sdtgxpl_Field_Candragtopages ;
   }

   public void setgxTv_Sdtgxpl_Field_Candragtopages( String value )
   {
      gxTv_Sdtgxpl_Field_Candragtopages = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Subtotals( )
   {
      return gxTv_Sdtgxpl_Field_Subtotals ;
   }

   public void setgxTv_Sdtgxpl_Field_Subtotals( String value )
   {
      gxTv_Sdtgxpl_Field_Subtotals = value ;
   }

   public boolean getgxTv_Sdtgxpl_Field_Ispercentage( )
   {
      return gxTv_Sdtgxpl_Field_Ispercentage ;
   }

   public void setgxTv_Sdtgxpl_Field_Ispercentage( boolean value )
   {
      gxTv_Sdtgxpl_Field_Ispercentage = value ;
   }

   public Sdtgxpl_Field_Axis getgxTv_Sdtgxpl_Field_Axis( )
   {
      return gxTv_Sdtgxpl_Field_Axis ;
   }

   public void setgxTv_Sdtgxpl_Field_Axis( Sdtgxpl_Field_Axis value )
   {
      gxTv_Sdtgxpl_Field_Axis = value ;
   }

   public Sdtgxpl_Field_ExpandCollapse getgxTv_Sdtgxpl_Field_Expandcollapse( )
   {
      return gxTv_Sdtgxpl_Field_Expandcollapse ;
   }

   public void setgxTv_Sdtgxpl_Field_Expandcollapse( Sdtgxpl_Field_ExpandCollapse value )
   {
      gxTv_Sdtgxpl_Field_Expandcollapse = value ;
   }

   public Sdtgxpl_Field_Filter getgxTv_Sdtgxpl_Field_Filter( )
   {
      return gxTv_Sdtgxpl_Field_Filter ;
   }

   public void setgxTv_Sdtgxpl_Field_Filter( Sdtgxpl_Field_Filter value )
   {
      gxTv_Sdtgxpl_Field_Filter = value ;
   }

   public Sdtgxpl_Field_Order getgxTv_Sdtgxpl_Field_Order( )
   {
      return gxTv_Sdtgxpl_Field_Order ;
   }

   public void setgxTv_Sdtgxpl_Field_Order( Sdtgxpl_Field_Order value )
   {
      gxTv_Sdtgxpl_Field_Order = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_Field_Conditionalstyles( )
   {
      return gxTv_Sdtgxpl_Field_Conditionalstyles ;
   }

   /**
    * Replaces the whole collection by reference; the previous one is no longer held.
    */
   public void setgxTv_Sdtgxpl_Field_Conditionalstyles( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_Field_Conditionalstyles = value ;
   }

   public GxObjectCollection getgxTv_Sdtgxpl_Field_Valuesstyles( )
   {
      return gxTv_Sdtgxpl_Field_Valuesstyles ;
   }

   public void setgxTv_Sdtgxpl_Field_Valuesstyles( GxObjectCollection value )
   {
      gxTv_Sdtgxpl_Field_Valuesstyles = value ;
   }

   private String gxTv_Sdtgxpl_Field_Name = "" ;
   private String gxTv_Sdtgxpl_Field_Caption = "" ;
   private String gxTv_Sdtgxpl_Field_Datafield = "" ;
   private String gxTv_Sdtgxpl_Field_Gxtype = "" ;
   private String gxTv_Sdtgxpl_Field_Picture = "" ;
   private String gxTv_Sdtgxpl_Field_Style = "" ;
   private String gxTv_Sdtgxpl_Field_Color = "" ;
   private String gxTv_Sdtgxpl_Field_Candragtopages = "" ;
   private String gxTv_Sdtgxpl_Field_Subtotals = "" ;
   /**
    * A primitive boolean, so it is false until set and can never be null.
    */
   private boolean gxTv_Sdtgxpl_Field_Ispercentage ;
   /**
    * Each Field gets its own Axis, with Type "" and Position 0 until set; the example's definition
    * gives City the axis type Rows and Amount the type Data.
    */
   private Sdtgxpl_Field_Axis gxTv_Sdtgxpl_Field_Axis = new Sdtgxpl_Field_Axis() ;
   private Sdtgxpl_Field_ExpandCollapse gxTv_Sdtgxpl_Field_Expandcollapse = new Sdtgxpl_Field_ExpandCollapse() ;
   private Sdtgxpl_Field_Filter gxTv_Sdtgxpl_Field_Filter = new Sdtgxpl_Field_Filter() ;
   private Sdtgxpl_Field_Order gxTv_Sdtgxpl_Field_Order = new Sdtgxpl_Field_Order() ;
   /**
    * Holds Sdtgxpl_ConditionalStyle items; the example gives Amount one rule, operator > with
    * Value1 1500.
    */
   private GxObjectCollection gxTv_Sdtgxpl_Field_Conditionalstyles = new GxObjectCollection(Sdtgxpl_ConditionalStyle.class, "gxpl_ConditionalStyle", "GXplorerServices") ;
   /**
    * Holds items of the declared class Sdtgxpl_ValueStyle, starting empty.
    */
   private GxObjectCollection gxTv_Sdtgxpl_Field_Valuesstyles = new GxObjectCollection(Sdtgxpl_ValueStyle.class, "gxpl_ValueStyle", "GXplorerServices") ;
}
