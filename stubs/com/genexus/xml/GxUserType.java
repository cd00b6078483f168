// Stand-in for the runtime's base of the Sdt types: JSON by reflection over their gxTv_<Class>_<Member> fields.
package com.genexus.xml;

import java.lang.reflect.Field;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class GxUserType
{
   public String toJSonString( boolean includeState )
   {
      return toJson(this).toString() ;
   }

   /** Reads the members that the JSON object names; false when the text cannot be read as one. */
   public boolean fromJSonString( String json )
   {
      JSONObject object ;
      try
      {
         object = new JSONObject(json);
      }
      catch ( RuntimeException e )
      {
         return false ;
      }
      String prefix = "gxTv_" + getClass().getSimpleName() + "_" ;
      try
      {
         for ( Field field : getClass().getDeclaredFields() )
         {
            String key = field.getName().startsWith(prefix) ? field.getName().substring(prefix.length()) : "" ;
            if ( object.has(key) )
            {
               field.setAccessible(true);
               Class<?> type = field.getType() ;
               if ( type == String.class )
                  field.set(this, object.get(key).toString());
               else if ( type == boolean.class )
                  field.setBoolean(this, object.getBoolean(key));
               else if ( type == int.class )
                  field.setInt(this, object.getInt(key));
               else if ( type == java.math.BigDecimal.class )
                  field.set(this, object.getBigDecimal(key));
               else
               {
                  // A nested Sdt or a collection reads its own part.
                  Object member = field.get(this) ;
                  member.getClass().getMethod("fromJSonString", String.class).invoke(member, object.get(key).toString());
               }
            }
         }
      }
      catch ( ReflectiveOperationException | RuntimeException e )
      {
         return false ;
      }
      return true ;
   }

   /** The JSON form of an Sdt, a collection or a simple value. */
   public static Object toJson( Object value )
   {
      if ( value instanceof Iterable )
      {
         JSONArray array = new JSONArray();
         for ( Object item : (Iterable<?>) value )
            array.put(toJson(item));
         return array ;
      }
      if ( ! ( value instanceof GxUserType ) )
         return value ;
      JSONObject object = new JSONObject();
      String prefix = "gxTv_" + value.getClass().getSimpleName() + "_" ;
      for ( Field field : value.getClass().getDeclaredFields() )
      {
         if ( field.getName().startsWith(prefix) )
         {
            field.setAccessible(true);
            try
            {
               object.put(field.getName().substring(prefix.length()), toJson(field.get(value)));
            }
            catch ( IllegalAccessException e )
            {
               throw new IllegalStateException(e);
            }
         }
      }
      return object ;
   }

   /** An item of itemClass read from its JSON form. */
   public static Object fromJson( Class<?> itemClass , Object json ) throws ReflectiveOperationException
   {
      if ( GxUserType.class.isAssignableFrom(itemClass) )
      {
         GxUserType item = (GxUserType) itemClass.getConstructor().newInstance() ;
         item.fromJSonString(json.toString());
         return item ;
      }
      return itemClass == String.class ? json.toString() : json ;
   }
}
