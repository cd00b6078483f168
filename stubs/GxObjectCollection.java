// Stand-in for the runtime's collection of Sdt items or simple values, 1-based where the procedures count.
import com.genexus.xml.GxUserType;
import java.util.ArrayList;
import org.json.JSONArray;

public class GxObjectCollection extends ArrayList<Object>
{
   private final Class<?> itemClass ;

   public GxObjectCollection( Class<?> itemClass , String typeName , String nameSpace )
   {
      this.itemClass = itemClass ;
   }

   public GxObjectCollection( Class<?> itemClass , String typeName , String nameSpace , int remoteHandle )
   {
      this(itemClass, typeName, nameSpace);
   }

   public Object elementAt( int index )
   {
      return get(index) ;
   }

   /** Inserts at the 1-based index; 0 appends. */
   public void add( Object item , int index )
   {
      add(index == 0 ? size() : index - 1, item);
   }

   /** The 1-based position of item; 0 when absent. */
   public int indexof( Object item )
   {
      return indexOf(item) + 1 ;
   }

   public String toJSonString( boolean includeState )
   {
      return GxUserType.toJson(this).toString() ;
   }

   /** Replaces the items with those of the JSON list; false when it is not one. */
   public boolean fromJSonString( String json )
   {
      clear();
      try
      {
         for ( Object item : new JSONArray(json) )
            add(GxUserType.fromJson(itemClass, item));
      }
      catch ( ReflectiveOperationException | RuntimeException e )
      {
         return false ;
      }
      return true ;
   }
}
