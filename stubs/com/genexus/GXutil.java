// Stand-in for the runtime's string helpers that the procedures call.
package com.genexus;

public final class GXutil
{
   public static int strcmp( String left , String right )
   {
      return Integer.signum(left.compareTo(right)) ;
   }

   public static String upper( String text )
   {
      return text.toUpperCase() ;
   }

   public static String trim( String text )
   {
      return text.trim() ;
   }

   public static int len( String text )
   {
      return text.length() ;
   }

   /** 1-based start and a length; a range past either end gives the part that exists. */
   public static String substring( String text , int start , int length )
   {
      int from = Math.min(Math.max(start - 1, 0), text.length());
      return text.substring(from, Math.max(from, Math.min(start - 1 + length, text.length()))) ;
   }

   /** 1-based position of what, searching from start; 0 when absent. */
   public static int strSearch( String text , String what , int start )
   {
      return text.indexOf(what, Math.max(start - 1, 0)) + 1 ;
   }

   public static String strReplace( String text , String what , String with )
   {
      return text.replace(what, with) ;
   }

   /** The number in text, with decimalPoint as its decimal separator; 0 when it is not one. */
   public static double val( String text , String decimalPoint )
   {
      try
      {
         return Double.parseDouble(text.trim().replace(decimalPoint, ".")) ;
      }
      catch ( NumberFormatException e )
      {
         return 0 ;
      }
   }
}
