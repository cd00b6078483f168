/*
 * Counts how many fields sit on the Data axis. It walks the definition fields first and then the
 * runtime fields, adding to one counter. A field counts when its Axis Type equals "Data" under
 * strcmp. The count is reset in initialize, built in privateExecute and copied to the caller in
 * cleanup.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

/**
 * Counts the fields on the Data axis, in the definition's fields and the runtime fields together.
 */
public final  class gxpl_getseriescount_main extends GXProcedure
{
   public gxpl_getseriescount_main( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getseriescount_main.class ), "" );
   }

   public gxpl_getseriescount_main( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the count; execute writes it to aP2[0] instead.
    */
   public int executeUdp( GxObjectCollection aP0 ,
                          GxObjectCollection aP1 )
   {
      gxpl_getseriescount_main.this.fields = aP0;
      gxpl_getseriescount_main.this.runtimeFields = aP1;
      gxpl_getseriescount_main.this.countOut = new int[] {0};
      initialize();
      privateExecute();
      return countOut[0] ;
   }

   public void execute( GxObjectCollection aP0 ,
                        GxObjectCollection aP1 ,
                        int[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( GxObjectCollection aP0 ,
                             GxObjectCollection aP1 ,
                             int[] aP2 )
   {
      gxpl_getseriescount_main.this.fields = aP0;
      gxpl_getseriescount_main.this.runtimeFields = aP1;
      gxpl_getseriescount_main.this.countOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Both lists add to the same count, so a Data field present in both lists is counted twice.
      for ( GxObjectCollection fieldList : new GxObjectCollection[] {fields, runtimeFields} )
      {
         // The index restarts for each list and is 1-based, so elementAt gets the index minus one.
         fieldIndex = 1 ;
         while ( fieldIndex <= fieldList.size() )
         {
            // Each item of both collections has to be an Sdtgxpl_Field for this cast.
            field = (Sdtgxpl_Field)fieldList.elementAt((fieldIndex)-1) ;
            // For definition fields with axis types Rows and Data and one runtime field on Data,
            // the count ends at 2.
            if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axis().getgxTv_Sdtgxpl_Field_Axis_Type(), "Data") == 0 )
            {
               count = count+1 ;
            }
            fieldIndex = fieldIndex+1 ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      countOut[0] = count;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Resetting the count here keeps repeated calls on the same instance from adding up.
      count = 0 ;
      field = new Sdtgxpl_Field(remoteHandle, context);
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int count ;
   private int fieldIndex ;
   private int[] countOut ;
   private GxObjectCollection fields ;
   private GxObjectCollection runtimeFields ;
   private Sdtgxpl_Field field ;
}
