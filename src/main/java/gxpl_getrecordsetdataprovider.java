/*
 * Produces a recordset for a data provider. It first merges runtime values into the provider's
 * declared parameters, then returns either a copy cached in the web session or the result of
 * running the provider. A fresh result is flattened into a recordset, the provider's field names
 * are added, and the JSON form is stored in the session when caching is on. A parameter
 * substitution error skips all of this, and the recordset then carries only the error text.
 */
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.webpanels.WebSession;

public final  class gxpl_getrecordsetdataprovider extends GXProcedure
{
   public gxpl_getrecordsetdataprovider( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getrecordsetdataprovider.class ), "" );
   }

   public gxpl_getrecordsetdataprovider( int remoteHandle ,
                                         ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Returns the recordset that execute places in the single-element output array.
    */
   public Sdtgxpl_Recordset executeUdp( boolean aP0 ,
                                        Sdtgxpl_DataproviderInfo aP1 ,
                                        GxObjectCollection aP2 )
   {
      aP3 = new Sdtgxpl_Recordset[] {new Sdtgxpl_Recordset()};
      execute(aP0, aP1, aP2, aP3);
      return aP3[0] ;
   }

   public void execute( boolean aP0 ,
                        Sdtgxpl_DataproviderInfo aP1 ,
                        GxObjectCollection aP2 ,
                        Sdtgxpl_Recordset[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( boolean aP0 ,
                             Sdtgxpl_DataproviderInfo aP1 ,
                             GxObjectCollection aP2 ,
                             Sdtgxpl_Recordset[] aP3 )
   {
      this.useCache = aP0;
      this.dataproviderInfo = aP1;
      this.runtimeParameters = aP2;
      this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      paramSubstitutedHolder[0] = paramSubstituted;
      stringHolder[0] = errDsc;
      // Fills the declared parameters with the runtime values; any non-empty error text sends
      // control to the else branch below, skipping the cache and the execution.
      new gxpl_substituteparametervalues(remoteHandle, context).execute( dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Parameters(), runtimeParameters, true, paramSubstitutedHolder, stringHolder) ;
      paramSubstituted = paramSubstitutedHolder[0];
      errDsc = stringHolder[0];
      if ( GXutil.strcmp(errDsc, "") == 0 )
      {
         foundInCache = false;
         stringHolder[0] = key;
         // The key is built from the provider name and the substituted parameters.
         new gxpl_recordsetdataproviderkey(remoteHandle, context).execute( dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Name(), paramSubstituted, stringHolder) ;
         key = stringHolder[0];
         if ( useCache )
         {
            // The cache is the current HTTP session, and an empty stored value counts as a miss.
            serializedRecordset = webSession.getValue(key);
            if ( GXutil.strcmp(serializedRecordset, "") != 0 )
            {
               // A cached recordset already holds the field names, because it is stored only after
               // the loop below has added them.
               recordset.fromJSonString(serializedRecordset);
               foundInCache = true;
            }
         }
         if ( ! foundInCache )
         {
            sdtStructCol = dpAccess.executedataprovider(dataproviderInfo, paramSubstituted);
            recordsetHolder[0] = recordset;
            new gxpl_flattengenericsdt(remoteHandle, context).execute( sdtStructCol, recordsetHolder);
            recordset = recordsetHolder[0];
            index = 1;
            // Walks the fields with a 1-based index; with 3 fields the index runs from 1 to 3 and
            // reads elements 0 to 2.
            while ( index <= dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Fields().size() )
            {
               field = ((Sdtgxpl_Field)dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Fields().elementAt(-1+index));
               recordset.getgxTv_Sdtgxpl_Recordset_Fields().add(field.getgxTv_Sdtgxpl_Field_Name(), 0);
               index = index+1;
            }
            // Only a freshly executed result is stored, so a cache hit never rewrites the session
            // value.
            if ( useCache )
            {
               serializedRecordset = recordset.toJSonString(false);
               webSession.setValue(key, serializedRecordset);
            }
         }
      }
      else
      {
         recordset.setgxTv_Sdtgxpl_Recordset_Errdsc(errDsc);
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Runs on every path, so the caller always gets a recordset, which may hold data or an error
      // text.
      this.aP3[0] = recordset;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      recordset = new Sdtgxpl_Recordset(remoteHandle, context);
      paramSubstituted = new GxObjectCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "GXplorerServices", remoteHandle);
      paramSubstitutedHolder = new GxObjectCollection[1];
      errDsc = "";
      key = "";
      stringHolder = new String[1];
      serializedRecordset = "";
      // Takes the session from the current HTTP context, so cached recordsets are kept separately
      // for each user session.
      webSession = httpContext.getWebSession();
      sdtStructCol = new Sdtgxpl_SDTStructCol(remoteHandle, context);
      dpAccess = new Sdtgxpl_DPAccess(remoteHandle, context);
      recordsetHolder = new Sdtgxpl_Recordset[1];
      field = new Sdtgxpl_Field(remoteHandle, context);
      err = 0 ;
   }

   private short err ;
   private int index ;
   private String errDsc ;
   private String key ;
   private String[] stringHolder ;
   private String serializedRecordset ;
   private boolean useCache ;
   private boolean foundInCache ;
   private Sdtgxpl_Recordset[] aP3 ;
   private GxObjectCollection runtimeParameters ;
   private GxObjectCollection paramSubstituted ;
   private GxObjectCollection[] paramSubstitutedHolder ;
   private WebSession webSession ;
   private Sdtgxpl_SDTStructCol sdtStructCol ;
   private Sdtgxpl_DPAccess dpAccess ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_Recordset[] recordsetHolder ;
   private Sdtgxpl_Field field ;
}
