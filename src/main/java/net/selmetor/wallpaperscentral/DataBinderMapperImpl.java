/*
 * Turns Android layout resource ids and view tags into data binding objects for this app's
 * layouts, and answers the reverse lookups that DataBinderMapper asks for. A layout id first
 * passes through INTERNAL_LAYOUT_ID_LOOKUP to get a local number from 1 to 39. The single-view
 * getDataBinder switches on that number, and builds the matching binding only when the root view's
 * tag equals one exact string. getLayoutId goes the other way, from such a tag string back to the
 * layout id, through InnerLayoutIdLookup. All tables are static and filled once, and the
 * constants, the id table, the switch and the tag table must be kept in step.
 */
package net.selmetor.wallpaperscentral;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selmetor.wallpaperscentral.databinding.ActivityMainBindingImpl;
import net.selmetor.wallpaperscentral.databinding.CardCollectionBindingImpl;
import net.selmetor.wallpaperscentral.databinding.CardTopMenuBindingImpl;
import net.selmetor.wallpaperscentral.databinding.CardWallpaperBindingImpl;
import net.selmetor.wallpaperscentral.databinding.DownloadCompletePanelBindingImpl;
import net.selmetor.wallpaperscentral.databinding.DrawerFooterBindingImpl;
import net.selmetor.wallpaperscentral.databinding.EeBindingImpl;
import net.selmetor.wallpaperscentral.databinding.EmptyContainerBindingImpl;
import net.selmetor.wallpaperscentral.databinding.FragmentActivateProductDialogBindingImpl;
import net.selmetor.wallpaperscentral.databinding.FragmentCategoryBindingImpl;
import net.selmetor.wallpaperscentral.databinding.FragmentDetailDialogBindingImpl;
import net.selmetor.wallpaperscentral.databinding.FragmentDownloadDialogBindingImpl;
import net.selmetor.wallpaperscentral.databinding.FragmentHomeBindingImpl;
import net.selmetor.wallpaperscentral.databinding.FragmentLivePreviewDialogBindingImpl;
import net.selmetor.wallpaperscentral.databinding.FragmentMyAccountBindingImpl;
import net.selmetor.wallpaperscentral.databinding.FragmentPreviewDialogBindingImpl;
import net.selmetor.wallpaperscentral.databinding.FragmentProgressDialogBindingImpl;
import net.selmetor.wallpaperscentral.databinding.FragmentRemoveAdsBindingImpl;
import net.selmetor.wallpaperscentral.databinding.FragmentSearchBindingImpl;
import net.selmetor.wallpaperscentral.databinding.FragmentUploadBindingImpl;
import net.selmetor.wallpaperscentral.databinding.FragmentUploadRulesBindingImpl;
import net.selmetor.wallpaperscentral.databinding.HeartBindingImpl;
import net.selmetor.wallpaperscentral.databinding.ListTopMenuBindingImpl;
import net.selmetor.wallpaperscentral.databinding.LoadMoreContainerBindingImpl;
import net.selmetor.wallpaperscentral.databinding.NativeAdBindingImpl;
import net.selmetor.wallpaperscentral.databinding.ProductActivatedPanelBindingImpl;
import net.selmetor.wallpaperscentral.databinding.ProductActivationFailedPanelBindingImpl;
import net.selmetor.wallpaperscentral.databinding.ProgressContainerBindingImpl;
import net.selmetor.wallpaperscentral.databinding.ProgressDialogPanelBindingImpl;
import net.selmetor.wallpaperscentral.databinding.ProgressFailedPanelBindingImpl;
import net.selmetor.wallpaperscentral.databinding.PurchaseHistoryItemBindingImpl;
import net.selmetor.wallpaperscentral.databinding.PurchaseProcessingBindingImpl;
import net.selmetor.wallpaperscentral.databinding.PurchaseProductBindingImpl;
import net.selmetor.wallpaperscentral.databinding.PurchaseSuccessfulBindingImpl;
import net.selmetor.wallpaperscentral.databinding.SearchCategoryBindingImpl;
import net.selmetor.wallpaperscentral.databinding.SearchPanelBindingImpl;
import net.selmetor.wallpaperscentral.databinding.TopInfoPanelBindingImpl;
import net.selmetor.wallpaperscentral.databinding.TopTitleBindingImpl;
import net.selmetor.wallpaperscentral.databinding.UploadCompletePanelBindingImpl;

/**
 * Each override answers one DataBinderMapper query from the static tables below. There are no
 * instance fields, so separate instances give identical results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on this to tell an unknown layout (0) from a known one (1 or more).
   * Each constant must stay unique because the switch uses them as case labels.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CARDCOLLECTION = 2;

  private static final int LAYOUT_CARDTOPMENU = 3;

  private static final int LAYOUT_CARDWALLPAPER = 4;

  private static final int LAYOUT_DOWNLOADCOMPLETEPANEL = 5;

  private static final int LAYOUT_DRAWERFOOTER = 6;

  private static final int LAYOUT_EE = 7;

  private static final int LAYOUT_EMPTYCONTAINER = 8;

  private static final int LAYOUT_FRAGMENTACTIVATEPRODUCTDIALOG = 9;

  private static final int LAYOUT_FRAGMENTCATEGORY = 10;

  private static final int LAYOUT_FRAGMENTDETAILDIALOG = 11;

  private static final int LAYOUT_FRAGMENTDOWNLOADDIALOG = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTLIVEPREVIEWDIALOG = 14;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 15;

  private static final int LAYOUT_FRAGMENTPREVIEWDIALOG = 16;

  private static final int LAYOUT_FRAGMENTPROGRESSDIALOG = 17;

  private static final int LAYOUT_FRAGMENTREMOVEADS = 18;

  private static final int LAYOUT_FRAGMENTSEARCH = 19;

  private static final int LAYOUT_FRAGMENTUPLOAD = 20;

  private static final int LAYOUT_FRAGMENTUPLOADRULES = 21;

  private static final int LAYOUT_HEART = 22;

  private static final int LAYOUT_LISTTOPMENU = 23;

  private static final int LAYOUT_LOADMORECONTAINER = 24;

  private static final int LAYOUT_NATIVEAD = 25;

  private static final int LAYOUT_PRODUCTACTIVATEDPANEL = 26;

  private static final int LAYOUT_PRODUCTACTIVATIONFAILEDPANEL = 27;

  private static final int LAYOUT_PROGRESSCONTAINER = 28;

  private static final int LAYOUT_PROGRESSDIALOGPANEL = 29;

  private static final int LAYOUT_PROGRESSFAILEDPANEL = 30;

  private static final int LAYOUT_PURCHASEHISTORYITEM = 31;

  private static final int LAYOUT_PURCHASEPROCESSING = 32;

  private static final int LAYOUT_PURCHASEPRODUCT = 33;

  private static final int LAYOUT_PURCHASESUCCESSFUL = 34;

  private static final int LAYOUT_SEARCHCATEGORY = 35;

  private static final int LAYOUT_SEARCHPANEL = 36;

  private static final int LAYOUT_TOPINFOPANEL = 37;

  private static final int LAYOUT_TOPTITLE = 38;

  /**
   * The highest local number, 39, equals the number of layouts and the starting capacity given to
   * both layout tables. The capacity is only an initial size, so a fortieth layout would still
   * fit, but it would need the next number, 40.
   */
  private static final int LAYOUT_UPLOADCOMPLETEPANEL = 39;

  /**
   * Maps each R.layout resource id to its local number. It is filled once when the class is
   * initialized and read only by the two getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one layout resource with its constant. A layout left out here makes
    // getDataBinder return null for it even if a switch case exists, because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_collection, LAYOUT_CARDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_top_menu, LAYOUT_CARDTOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_wallpaper, LAYOUT_CARDWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_complete_panel, LAYOUT_DOWNLOADCOMPLETEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_footer, LAYOUT_DRAWERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ee, LAYOUT_EE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_container, LAYOUT_EMPTYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_product_dialog, LAYOUT_FRAGMENTACTIVATEPRODUCTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_dialog, LAYOUT_FRAGMENTDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_dialog, LAYOUT_FRAGMENTDOWNLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_preview_dialog, LAYOUT_FRAGMENTLIVEPREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_dialog, LAYOUT_FRAGMENTPREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_dialog, LAYOUT_FRAGMENTPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remove_ads, LAYOUT_FRAGMENTREMOVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload, LAYOUT_FRAGMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_rules, LAYOUT_FRAGMENTUPLOADRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heart, LAYOUT_HEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_top_menu, LAYOUT_LISTTOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_container, LAYOUT_LOADMORECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad, LAYOUT_NATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_activated_panel, LAYOUT_PRODUCTACTIVATEDPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_activation_failed_panel, LAYOUT_PRODUCTACTIVATIONFAILEDPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_container, LAYOUT_PROGRESSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog_panel, LAYOUT_PROGRESSDIALOGPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_failed_panel, LAYOUT_PROGRESSFAILEDPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_history_item, LAYOUT_PURCHASEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_processing, LAYOUT_PURCHASEPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_product, LAYOUT_PURCHASEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_successful, LAYOUT_PURCHASESUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_category, LAYOUT_SEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_panel, LAYOUT_SEARCHPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_info_panel, LAYOUT_TOPINFOPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_title, LAYOUT_TOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_complete_panel, LAYOUT_UPLOADCOMPLETEPANEL);
  }

  /**
   * Builds the binding for a single root view. A known layout with the right tag yields a new
   * binding object on every call. A known layout with a null tag throws RuntimeException, and with
   * any other tag throws IllegalArgumentException. An unknown layout id returns null without
   * reading the tag. For example, R.layout.heart maps to 22, so the LAYOUT_HEART case compares the
   * tag with "layout/heart_0", and a match returns a fresh HeartBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, the SparseIntArray default. That fails the check below and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside the table
      // never need to carry a tag.
      final Object tag = view.getTag();
      // This is a plain RuntimeException, unlike the IllegalArgumentException for a wrong tag. A
      // caller catching only IllegalArgumentException therefore does not catch the missing-tag
      // case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with one exact string, then either
      // construct that layout's binding or throw. There is no default case, but each value the id
      // table can produce, 1 through 39, has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is on the left of equals, so a tag that is not a String compares unequal
          // instead of failing on a cast. So does a String with another suffix, such as
          // "layout/activity_main_1". Either way the code reaches the exception below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCOLLECTION: {
          if ("layout/card_collection_0".equals(tag)) {
            return new CardCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTOPMENU: {
          if ("layout/card_top_menu_0".equals(tag)) {
            return new CardTopMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_top_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDWALLPAPER: {
          if ("layout/card_wallpaper_0".equals(tag)) {
            return new CardWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADCOMPLETEPANEL: {
          if ("layout/download_complete_panel_0".equals(tag)) {
            return new DownloadCompletePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_complete_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERFOOTER: {
          if ("layout/drawer_footer_0".equals(tag)) {
            return new DrawerFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_EE: {
          if ("layout/ee_0".equals(tag)) {
            return new EeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ee is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYCONTAINER: {
          if ("layout/empty_container_0".equals(tag)) {
            return new EmptyContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATEPRODUCTDIALOG: {
          if ("layout/fragment_activate_product_dialog_0".equals(tag)) {
            return new FragmentActivateProductDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_product_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILDIALOG: {
          if ("layout/fragment_detail_dialog_0".equals(tag)) {
            return new FragmentDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADDIALOG: {
          if ("layout/fragment_download_dialog_0".equals(tag)) {
            return new FragmentDownloadDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEPREVIEWDIALOG: {
          if ("layout/fragment_live_preview_dialog_0".equals(tag)) {
            return new FragmentLivePreviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_preview_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWDIALOG: {
          if ("layout/fragment_preview_dialog_0".equals(tag)) {
            return new FragmentPreviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESSDIALOG: {
          if ("layout/fragment_progress_dialog_0".equals(tag)) {
            return new FragmentProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVEADS: {
          if ("layout/fragment_remove_ads_0".equals(tag)) {
            return new FragmentRemoveAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOAD: {
          if ("layout/fragment_upload_0".equals(tag)) {
            return new FragmentUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADRULES: {
          if ("layout/fragment_upload_rules_0".equals(tag)) {
            return new FragmentUploadRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_HEART: {
          if ("layout/heart_0".equals(tag)) {
            return new HeartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for heart is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTOPMENU: {
          if ("layout/list_top_menu_0".equals(tag)) {
            return new ListTopMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_top_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADMORECONTAINER: {
          if ("layout/load_more_container_0".equals(tag)) {
            return new LoadMoreContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEAD: {
          if ("layout/native_ad_0".equals(tag)) {
            return new NativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTACTIVATEDPANEL: {
          if ("layout/product_activated_panel_0".equals(tag)) {
            return new ProductActivatedPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_activated_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTACTIVATIONFAILEDPANEL: {
          if ("layout/product_activation_failed_panel_0".equals(tag)) {
            return new ProductActivationFailedPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_activation_failed_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSCONTAINER: {
          if ("layout/progress_container_0".equals(tag)) {
            return new ProgressContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_container is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOGPANEL: {
          if ("layout/progress_dialog_panel_0".equals(tag)) {
            return new ProgressDialogPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSFAILEDPANEL: {
          if ("layout/progress_failed_panel_0".equals(tag)) {
            return new ProgressFailedPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_failed_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEHISTORYITEM: {
          if ("layout/purchase_history_item_0".equals(tag)) {
            return new PurchaseHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEPROCESSING: {
          if ("layout/purchase_processing_0".equals(tag)) {
            return new PurchaseProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEPRODUCT: {
          if ("layout/purchase_product_0".equals(tag)) {
            return new PurchaseProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_product is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASESUCCESSFUL: {
          if ("layout/purchase_successful_0".equals(tag)) {
            return new PurchaseSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCATEGORY: {
          if ("layout/search_category_0".equals(tag)) {
            return new SearchCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPANEL: {
          if ("layout/search_panel_0".equals(tag)) {
            return new SearchPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPINFOPANEL: {
          if ("layout/top_info_panel_0".equals(tag)) {
            return new TopInfoPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_info_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPTITLE: {
          if ("layout/top_title_0".equals(tag)) {
            return new TopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_title is invalid. Received: " + tag);
        }
        // The last case matches the last constant, 39. A new layout needs its own case here, with
        // its own exact tag string and binding class.
        case  LAYOUT_UPLOADCOMPLETEPANEL: {
          if ("layout/upload_complete_panel_0".equals(tag)) {
            return new UploadCompletePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_complete_panel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every case in the switch either
    // returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It returns null for a null or
   * empty array. It throws RuntimeException when a known layout's first view has no tag. Otherwise
   * it returns null, because this mapper has no layout cases in this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs first so that reading views[0] below cannot go out of bounds on an empty
    // array or dereference a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0-for-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other array elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id. For example, "layout/top_title_0"
   * returns R.layout.top_title, and the single-view getDataBinder accepts that id together with
   * that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found result for both a null tag and an unknown tag, matching the 0 used for
    // unknown layouts elsewhere.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers that nested class's static
    // initializer. The tag map is therefore built on the first call, not when this outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a local BR id to its name through InnerBrLookup. Only id 0 is registered, mapping to
   * "_all". Any other id returns null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. The base adapters mapper is the only entry, and a new
   * list and a new mapper object are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because its simple name, DataBinderMapperImpl, is the same as this
    // class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a static nested class, it is
   * initialized only when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by a primitive int, so lookups avoid boxing; sized for its one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString returns "_all" for 0 and null for every other
      // id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId. Its keys are exactly the strings the
   * getDataBinder switch compares against. Its values are the same R.layout ids used as keys in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the "layout/" prefix and "_0" suffix, so a bare
     * layout name such as "heart" finds nothing and yields 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key must match its switch string exactly. Otherwise getLayoutId could return an id
      // whose tag getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/card_collection_0", R.layout.card_collection);
      sKeys.put("layout/card_top_menu_0", R.layout.card_top_menu);
      sKeys.put("layout/card_wallpaper_0", R.layout.card_wallpaper);
      sKeys.put("layout/download_complete_panel_0", R.layout.download_complete_panel);
      sKeys.put("layout/drawer_footer_0", R.layout.drawer_footer);
      sKeys.put("layout/ee_0", R.layout.ee);
      sKeys.put("layout/empty_container_0", R.layout.empty_container);
      sKeys.put("layout/fragment_activate_product_dialog_0", R.layout.fragment_activate_product_dialog);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_detail_dialog_0", R.layout.fragment_detail_dialog);
      sKeys.put("layout/fragment_download_dialog_0", R.layout.fragment_download_dialog);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_live_preview_dialog_0", R.layout.fragment_live_preview_dialog);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_preview_dialog_0", R.layout.fragment_preview_dialog);
      sKeys.put("layout/fragment_progress_dialog_0", R.layout.fragment_progress_dialog);
      sKeys.put("layout/fragment_remove_ads_0", R.layout.fragment_remove_ads);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_upload_0", R.layout.fragment_upload);
      sKeys.put("layout/fragment_upload_rules_0", R.layout.fragment_upload_rules);
      sKeys.put("layout/heart_0", R.layout.heart);
      sKeys.put("layout/list_top_menu_0", R.layout.list_top_menu);
      sKeys.put("layout/load_more_container_0", R.layout.load_more_container);
      sKeys.put("layout/native_ad_0", R.layout.native_ad);
      sKeys.put("layout/product_activated_panel_0", R.layout.product_activated_panel);
      sKeys.put("layout/product_activation_failed_panel_0", R.layout.product_activation_failed_panel);
      sKeys.put("layout/progress_container_0", R.layout.progress_container);
      sKeys.put("layout/progress_dialog_panel_0", R.layout.progress_dialog_panel);
      sKeys.put("layout/progress_failed_panel_0", R.layout.progress_failed_panel);
      sKeys.put("layout/purchase_history_item_0", R.layout.purchase_history_item);
      sKeys.put("layout/purchase_processing_0", R.layout.purchase_processing);
      sKeys.put("layout/purchase_product_0", R.layout.purchase_product);
      sKeys.put("layout/purchase_successful_0", R.layout.purchase_successful);
      sKeys.put("layout/search_category_0", R.layout.search_category);
      sKeys.put("layout/search_panel_0", R.layout.search_panel);
      sKeys.put("layout/top_info_panel_0", R.layout.top_info_panel);
      sKeys.put("layout/top_title_0", R.layout.top_title);
      sKeys.put("layout/upload_complete_panel_0", R.layout.upload_complete_panel);
    }
  }
}
