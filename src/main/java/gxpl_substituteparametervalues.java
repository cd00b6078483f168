/*
 * Builds a new parameter list from the declared parameters and fills each value from the runtime
 * list. For each declared parameter, a fresh Sdtgxpl_Parameter gets the declared name, type and
 * collection flag. Its value starts as the declared value or empty, and the value of the first
 * runtime parameter with a matching name then replaces it. cleanup writes two outputs, the new
 * collection and an error text. The declared and runtime collections are only read.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

/**
 * Copies the declared parameters, each with the value of the runtime parameter of the same name.
 * One with no runtime value keeps its declared value when useDefaults is set; the first one left
 * without a value gives the "NoValue" text.
 */
public final  class gxpl_substituteparametervalues extends GXProcedure
{
   public gxpl_substituteparametervalues( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_substituteparametervalues.class ), "" );
   }

   public gxpl_substituteparametervalues( int remoteHandle ,
                                          ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the error text, which stays empty when every parameter ends with a value; the new
    * list goes to aP3[0].
    */
   public String executeUdp( GxObjectCollection aP0 ,
                             GxObjectCollection aP1 ,
                             boolean aP2 ,
                             GxObjectCollection[] aP3 )
   {
      gxpl_substituteparametervalues.this.declaredParameters = aP0;
      gxpl_substituteparametervalues.this.runtimeParameters = aP1;
      gxpl_substituteparametervalues.this.useDefaults = aP2;
      gxpl_substituteparametervalues.this.substitutedOut = aP3;
      gxpl_substituteparametervalues.this.errDscOut = new String[] {""};
      initialize();
      privateExecute();
      return errDscOut[0] ;
   }

   /**
    * Writes the list to aP3[0] and the error text to aP4[0].
    */
   public void execute( GxObjectCollection aP0 ,
                        GxObjectCollection aP1 ,
                        boolean aP2 ,
                        GxObjectCollection[] aP3 ,
                        String[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( GxObjectCollection aP0 ,
                             GxObjectCollection aP1 ,
                             boolean aP2 ,
                             GxObjectCollection[] aP3 ,
                             String[] aP4 )
   {
      gxpl_substituteparametervalues.this.declaredParameters = aP0;
      gxpl_substituteparametervalues.this.runtimeParameters = aP1;
      gxpl_substituteparametervalues.this.useDefaults = aP2;
      gxpl_substituteparametervalues.this.substitutedOut = aP3;
      gxpl_substituteparametervalues.this.errDscOut = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      declaredIndex = 1 ;
      while ( declaredIndex <= declaredParameters.size() )
      {
         declared = (Sdtgxpl_Parameter)declaredParameters.elementAt((declaredIndex)-1) ;
         // A new object per declared parameter leaves the declared list unchanged and gives each
         // output entry its own instance.
         parameter = new Sdtgxpl_Parameter(remoteHandle, context);
         parameter.setgxTv_Sdtgxpl_Parameter_Name( declared.getgxTv_Sdtgxpl_Parameter_Name() );
         parameter.setgxTv_Sdtgxpl_Parameter_Type( declared.getgxTv_Sdtgxpl_Parameter_Type() );
         parameter.setgxTv_Sdtgxpl_Parameter_Iscollection( declared.getgxTv_Sdtgxpl_Parameter_Iscollection() );
         // Without defaults every value starts empty, so only a runtime value can fill it.
         parameter.setgxTv_Sdtgxpl_Parameter_Value( useDefaults ? declared.getgxTv_Sdtgxpl_Parameter_Value() : "" );
         runtimeIndex = 1 ;
         while ( runtimeIndex <= runtimeParameters.size() )
         {
            runtime = (Sdtgxpl_Parameter)runtimeParameters.elementAt((runtimeIndex)-1) ;
            // Names have to match under strcmp, and the break keeps the first match when the
            // runtime list repeats a name.
            if ( GXutil.strcmp(runtime.getgxTv_Sdtgxpl_Parameter_Name(), declared.getgxTv_Sdtgxpl_Parameter_Name()) == 0 )
            {
               // A matching runtime value replaces the default even when it is empty, and an empty
               // value then counts as missing.
               parameter.setgxTv_Sdtgxpl_Parameter_Value( runtime.getgxTv_Sdtgxpl_Parameter_Value() );
               break;
            }
            runtimeIndex = runtimeIndex+1 ;
         }
         // errDsc only records the first missing name; later ones are still copied but not
         // reported. Example: declared A with default 5 and declared B without one, runtime B=x.
         // With useDefaults set there is no error; without it the text is "Parameter A has no
         // value."
         if ( ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Value(), "") == 0 ) && ( GXutil.strcmp(errDsc, "") == 0 ) )
         {
            messageHolder[0] = "" ;
            new gxpl_getmessage(remoteHandle, context).execute( "NoValue", messageHolder) ;
            errDsc = GXutil.strReplace( messageHolder[0], "%1", parameter.getgxTv_Sdtgxpl_Parameter_Name()) ;
         }
         // Entries are added whether or not a value was found, so the error and the list come back
         // together.
         substituted.add(parameter, 0);
         declaredIndex = declaredIndex+1 ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      substitutedOut[0] = substituted;
      errDscOut[0] = errDsc;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // A fresh collection on each call keeps entries from an earlier run out of the output.
      substituted = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices", remoteHandle);
      errDsc = "" ;
      messageHolder = new String[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int declaredIndex ;
   private int runtimeIndex ;
   private String errDsc ;
   private String[] messageHolder ;
   private String[] errDscOut ;
   private boolean useDefaults ;
   private GxObjectCollection declaredParameters ;
   private GxObjectCollection runtimeParameters ;
   private GxObjectCollection substituted ;
   private GxObjectCollection[] substitutedOut ;
   private Sdtgxpl_Parameter declared ;
   private Sdtgxpl_Parameter runtime ;
   private Sdtgxpl_Parameter parameter ;
}
