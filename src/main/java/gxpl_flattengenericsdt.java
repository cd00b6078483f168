import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.xml.GxUserType;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Flattens a data provider's output into recordset rows. An item's simple members, in declaration
 * order, are the columns: dates as yyyy-mm-dd, or yyyy-mm-dd hh:mm:ss with a time of day, and null
 * as "". A member that is one nested item gives its members as columns in place, flattened the
 * same way. A member that is a collection of items (at the top or in a nested item) gives one row
 * per inner item: the outer columns followed by the inner item's, flattened the same way; an
 * empty one gives no row.
 */
public final  class gxpl_flattengenericsdt extends GXProcedure
{
   public gxpl_flattengenericsdt( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_flattengenericsdt.class ), "" );
   }

   public gxpl_flattengenericsdt( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public Sdtgxpl_Recordset executeUdp( Sdtgxpl_SDTStructCol aP0 )
   {
      gxpl_flattengenericsdt.this.structCol = aP0;
      gxpl_flattengenericsdt.this.recordsetOut = new Sdtgxpl_Recordset[] {new Sdtgxpl_Recordset()};
      initialize();
      privateExecute();
      return recordsetOut[0] ;
   }

   public void execute( Sdtgxpl_SDTStructCol aP0 ,
                        Sdtgxpl_Recordset[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( Sdtgxpl_SDTStructCol aP0 ,
                             Sdtgxpl_Recordset[] aP1 )
   {
      gxpl_flattengenericsdt.this.structCol = aP0;
      gxpl_flattengenericsdt.this.recordsetOut = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      recordset = recordsetOut[0] ;
      recordset.setgxTv_Sdtgxpl_Recordset_Errdsc( structCol.getgxTv_Sdtgxpl_SDTStructCol_Errdsc() );
      for ( Object item : structCol.getgxTv_Sdtgxpl_SDTStructCol_Items() )
      {
         addRows( item, new ArrayList<>());
      }
      cleanup();
   }

   private void addRows( Object item ,
                         List<Object> outerColumns )
   {
      List<Object> columns = new ArrayList<>(outerColumns);
      foundItems = null ;
      addColumns( item, columns);
      GxObjectCollection innerItems = foundItems ;
      if ( innerItems == null )
      {
         row = new Sdtgxpl_Row(remoteHandle, context);
         row.getgxTv_Sdtgxpl_Row_Columns().addAll(columns);
         recordset.getgxTv_Sdtgxpl_Recordset_Rows().add(row, 0);
      }
      else
      {
         for ( Object innerItem : innerItems )
         {
            addRows( innerItem, columns);
         }
      }
   }

   private void addColumns( Object item ,
                            List<Object> columns )
   {
      try
      {
         for ( Field member : item.getClass().getDeclaredFields() )
         {
            if ( member.getName().startsWith("gxTv_") )
            {
               member.setAccessible(true);
               Object value = member.get(item) ;
               if ( value instanceof GxObjectCollection )
               {
                  foundItems = (GxObjectCollection)value ;
               }
               else if ( value instanceof GxUserType )
               {
                  addColumns( value, columns);
               }
               else if ( value instanceof java.util.Date )
               {
                  String text = dateFormat.format(value) ;
                  columns.add(text.endsWith(" 00:00:00") ? text.substring(0, 10) : text);
               }
               else
               {
                  columns.add(value == null ? "" : value instanceof java.math.BigDecimal ? ((java.math.BigDecimal)value).toPlainString() : String.valueOf(value));
               }
            }
         }
      }
      catch ( IllegalAccessException e )
      {
         throw new IllegalStateException(e);
      }
   }

   protected void cleanup( )
   {
      recordsetOut[0] = recordset;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      row = new Sdtgxpl_Row(remoteHandle, context);
      dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss") ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private GxObjectCollection foundItems ;
   private java.text.SimpleDateFormat dateFormat ;
   private Sdtgxpl_Row row ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_Recordset[] recordsetOut ;
   private Sdtgxpl_SDTStructCol structCol ;
}
