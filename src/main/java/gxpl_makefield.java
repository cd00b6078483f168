/*
 * Creates one pivot-table field from the caller's name, caption, type code, picture and axis
 * position, and hands it back through a one-element array. Both entry points copy their arguments
 * into fields, call initialize and then privateExecute, which fills the field and ends in cleanup.
 * Cleanup is where the field is stored into slot 0, so the result exists only after that whole
 * sequence has run.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

/**
 * Builds a pivot-table field from a name, caption, type, picture and axis position, filling every
 * other property with a fixed default.
 */
public final  class gxpl_makefield extends GXProcedure
{
   public gxpl_makefield( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_makefield.class ), "" );
   }

   public gxpl_makefield( int remoteHandle ,
                        ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Function-style entry: allocates its own one-slot array with a placeholder field, which
    * cleanup overwrites, and returns slot 0.
    */
   public Sdtgxpl_Field executeUdp( String aP0 ,
                                    String aP1 ,
                                    String aP2 ,
                                    String aP3 ,
                                    String aP4 ,
                                    int aP5 )
   {
      this.name = aP0;
      this.caption = aP1;
      this.gxType = aP2;
      this.defValue = aP3;
      this.picture = aP4;
      this.position = aP5;
      this.fields = new Sdtgxpl_Field[] {new Sdtgxpl_Field()};
      initialize();
      privateExecute();
      return fields[0] ;
   }

   /**
    * Procedure-style entry: the caller supplies aP6, which needs at least one element because
    * cleanup writes index 0.
    */
   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String aP3 ,
                        String aP4 ,
                        int aP5 ,
                        Sdtgxpl_Field[] aP6 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             String aP3 ,
                             String aP4 ,
                             int aP5 ,
                             Sdtgxpl_Field[] aP6 )
   {
      gxpl_makefield.this.name = aP0;
      gxpl_makefield.this.caption = aP1;
      gxpl_makefield.this.gxType = aP2;
      gxpl_makefield.this.defValue = aP3;
      gxpl_makefield.this.picture = aP4;
      gxpl_makefield.this.position = aP5;
      gxpl_makefield.this.fields = aP6;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // A fresh field is built here, replacing the one made in initialize, so nothing from an
      // earlier run of this instance carries over.
      field = new Sdtgxpl_Field(remoteHandle, context);
      field.setgxTv_Sdtgxpl_Field_Name( name );
      field.setgxTv_Sdtgxpl_Field_Caption( caption );
      // Type code "R" puts the field on the Data axis, and every other code, including an empty
      // one, puts it on Rows; for example "R" gives "Data" and "C" gives "Rows".
      field.getgxTv_Sdtgxpl_Field_Axis().setgxTv_Sdtgxpl_Field_Axis_Type( (GXutil.strcmp(gxType, "R")==0 ? "Data" : "Rows") );
      field.getgxTv_Sdtgxpl_Field_Axis().setgxTv_Sdtgxpl_Field_Axis_Position( position );
      field.setgxTv_Sdtgxpl_Field_Candragtopages( "true" );
      field.setgxTv_Sdtgxpl_Field_Color( "" );
      // The data field reuses the name, so in fields built here the name and data field are equal.
      field.setgxTv_Sdtgxpl_Field_Datafield( name );
      field.getgxTv_Sdtgxpl_Field_Expandcollapse().setgxTv_Sdtgxpl_Field_ExpandCollapse_Type( "ExpandAllValues" );
      field.getgxTv_Sdtgxpl_Field_Filter().setgxTv_Sdtgxpl_Field_Filter_Type( "ShowAllValues" );
      // gxpl_pivottablefieldpicture reads this code together with Ispercentage when it picks a
      // picture.
      field.setgxTv_Sdtgxpl_Field_Gxtype( gxType );
      // Starts as not a percentage, so gxpl_pivottablefieldpicture adds no % until the flag is
      // set.
      field.setgxTv_Sdtgxpl_Field_Ispercentage( false );
      field.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( "None" );
      field.setgxTv_Sdtgxpl_Field_Picture( picture );
      field.setgxTv_Sdtgxpl_Field_Style( "" );
      field.setgxTv_Sdtgxpl_Field_Subtotals( "Yes" );
      cleanup();
   }

   protected void cleanup( )
   {
      // Publishes the finished field to the caller's array; without it executeUdp would return the
      // placeholder.
      fields[0] = field;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      field = new Sdtgxpl_Field(remoteHandle, context);
      err = 0 ;
   }

   private short err ;
   private int position ;
   private String name ;
   private String caption ;
   private String gxType ;
   private String defValue ;
   private String picture ;
   private Sdtgxpl_Field[] fields ;
   private Sdtgxpl_Field field ;
}
