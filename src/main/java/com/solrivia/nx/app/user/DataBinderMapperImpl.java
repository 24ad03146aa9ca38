/*
 * Maps this module's layouts and view tags to their generated binding classes for the androidx
 * data-binding library. getDataBinder first turns a layout id into a local case number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the one string that
 * layout expects, and builds the matching binding. getLayoutId runs the other way, from tag string
 * to layout id, and convertBrIdToString turns the ids declared in BR into their names.
 * collectDependencies returns the mappers of three other packages. The two nested holder classes
 * fill their tables in static initializers, so those tables are built on first use rather than
 * when this class loads.
 */
package com.solrivia.nx.app.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.user.databinding.AboutFragmentBindingImpl;
import com.solrivia.nx.app.user.databinding.ChatFragmentBindingImpl;
import com.solrivia.nx.app.user.databinding.ContactInfoFragmentBindingImpl;
import com.solrivia.nx.app.user.databinding.FormButtonItemBindingImpl;
import com.solrivia.nx.app.user.databinding.FormCheckboxsItemBindingImpl;
import com.solrivia.nx.app.user.databinding.FormDatetimeItemBindingImpl;
import com.solrivia.nx.app.user.databinding.FormFileItemBindingImpl;
import com.solrivia.nx.app.user.databinding.FormFragmentBindingImpl;
import com.solrivia.nx.app.user.databinding.FormRadiosItemBindingImpl;
import com.solrivia.nx.app.user.databinding.FormSelectItemBindingImpl;
import com.solrivia.nx.app.user.databinding.FormTextItemBindingImpl;
import com.solrivia.nx.app.user.databinding.FormTextareaItemBindingImpl;
import com.solrivia.nx.app.user.databinding.FormTitleItemBindingImpl;
import com.solrivia.nx.app.user.databinding.HomeFragmentBindingImpl;
import com.solrivia.nx.app.user.databinding.LoginFragmentBindingImpl;
import com.solrivia.nx.app.user.databinding.MainFragmentBindingImpl;
import com.solrivia.nx.app.user.databinding.MeChangePasswordFragmentBindingImpl;
import com.solrivia.nx.app.user.databinding.MeFragmentBindingImpl;
import com.solrivia.nx.app.user.databinding.MeOwnDetailFragmentBindingImpl;
import com.solrivia.nx.app.user.databinding.MessageFragmentBindingImpl;
import com.solrivia.nx.app.user.databinding.ProcessDetailFragmentBindingImpl;
import com.solrivia.nx.app.user.databinding.TeamInfoFragmentBindingImpl;
import com.solrivia.nx.app.user.databinding.VideoChatFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layouts or ids outside this module get null or 0 back; for a known layout, a missing or wrong
 * view tag throws instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers run from 1 to 23 without gaps and 0 is never assigned, because
   * SparseIntArray.get returns 0 for a key it does not hold and getDataBinder reads 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  private static final int LAYOUT_CHATFRAGMENT = 2;

  private static final int LAYOUT_CONTACTINFOFRAGMENT = 3;

  private static final int LAYOUT_FORMBUTTONITEM = 4;

  private static final int LAYOUT_FORMCHECKBOXSITEM = 5;

  private static final int LAYOUT_FORMDATETIMEITEM = 6;

  private static final int LAYOUT_FORMFILEITEM = 7;

  private static final int LAYOUT_FORMFRAGMENT = 8;

  private static final int LAYOUT_FORMRADIOSITEM = 9;

  private static final int LAYOUT_FORMSELECTITEM = 10;

  private static final int LAYOUT_FORMTEXTITEM = 11;

  private static final int LAYOUT_FORMTEXTAREAITEM = 12;

  private static final int LAYOUT_FORMTITLEITEM = 13;

  private static final int LAYOUT_HOMEFRAGMENT = 14;

  private static final int LAYOUT_LOGINFRAGMENT = 15;

  private static final int LAYOUT_MAINFRAGMENT = 16;

  private static final int LAYOUT_MECHANGEPASSWORDFRAGMENT = 17;

  private static final int LAYOUT_MEFRAGMENT = 18;

  private static final int LAYOUT_MEOWNDETAILFRAGMENT = 19;

  private static final int LAYOUT_MESSAGEFRAGMENT = 20;

  private static final int LAYOUT_PROCESSDETAILFRAGMENT = 21;

  private static final int LAYOUT_TEAMINFOFRAGMENT = 22;

  private static final int LAYOUT_VIDEOCHATFRAGMENT = 23;

  /**
   * Maps each R.layout value to its local case number; the capacity of 23 equals the number of
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout has one entry here and one case in getDataBinder, so adding a layout needs a new
    // constant, a put here, a case below and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_info_fragment, LAYOUT_CONTACTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_button_item, LAYOUT_FORMBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_checkboxs_item, LAYOUT_FORMCHECKBOXSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_datetime_item, LAYOUT_FORMDATETIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_file_item, LAYOUT_FORMFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_fragment, LAYOUT_FORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_radios_item, LAYOUT_FORMRADIOSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_select_item, LAYOUT_FORMSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_text_item, LAYOUT_FORMTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_textarea_item, LAYOUT_FORMTEXTAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_title_item, LAYOUT_FORMTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_change_password_fragment, LAYOUT_MECHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment, LAYOUT_MEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_own_detail_fragment, LAYOUT_MEOWNDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.process_detail_fragment, LAYOUT_PROCESSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_info_fragment, LAYOUT_TEAMINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_chat_fragment, LAYOUT_VIDEOCHATFRAGMENT);
  }

  /**
   * Builds the binding for a single root view: the layout id picks the binding class, and the
   * view's tag must equal the one string that class accepts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table yields 0, so the method skips everything below and returns
    // the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of
      // unknown layouts need no tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with equals against one fixed string and either returns a new
      // binding or throws IllegalArgumentException with the tag it got, so no case falls through
      // to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTFRAGMENT: {
          // Example: R.layout.about_fragment looks up to 1, so a view tagged
          // "layout/about_fragment_0" gets an AboutFragmentBindingImpl, while any other tag, even
          // one naming a different layout, throws below.
          if ("layout/about_fragment_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
          }
          // Reached for a known layout whose tag is some other string; the message includes the
          // received tag so the mismatched view can be identified.
          throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENT: {
          if ("layout/chat_fragment_0".equals(tag)) {
            return new ChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTINFOFRAGMENT: {
          if ("layout/contact_info_fragment_0".equals(tag)) {
            return new ContactInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_info_fragment is invalid. Received: " + tag);
        }
        // Item layouts go through the same check as fragment layouts, and each call creates a new
        // binding, so every inflated row gets its own instance.
        case  LAYOUT_FORMBUTTONITEM: {
          if ("layout/form_button_item_0".equals(tag)) {
            return new FormButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMCHECKBOXSITEM: {
          if ("layout/form_checkboxs_item_0".equals(tag)) {
            return new FormCheckboxsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_checkboxs_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMDATETIMEITEM: {
          if ("layout/form_datetime_item_0".equals(tag)) {
            return new FormDatetimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_datetime_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMFILEITEM: {
          if ("layout/form_file_item_0".equals(tag)) {
            return new FormFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_file_item is invalid. Received: " + tag);
        }
        // form_fragment and the form_*_item layouts share a prefix but are separate cases with
        // separate tags, so a view tagged for one of them fails in every other case.
        case  LAYOUT_FORMFRAGMENT: {
          if ("layout/form_fragment_0".equals(tag)) {
            return new FormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMRADIOSITEM: {
          if ("layout/form_radios_item_0".equals(tag)) {
            return new FormRadiosItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_radios_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMSELECTITEM: {
          if ("layout/form_select_item_0".equals(tag)) {
            return new FormSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMTEXTITEM: {
          if ("layout/form_text_item_0".equals(tag)) {
            return new FormTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMTEXTAREAITEM: {
          if ("layout/form_textarea_item_0".equals(tag)) {
            return new FormTextareaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_textarea_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMTITLEITEM: {
          if ("layout/form_title_item_0".equals(tag)) {
            return new FormTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        // The layout that LoginFragment inflates resolves to case 15 and gets a
        // LoginFragmentBindingImpl here.
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MECHANGEPASSWORDFRAGMENT: {
          if ("layout/me_change_password_fragment_0".equals(tag)) {
            return new MeChangePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_change_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENT: {
          if ("layout/me_fragment_0".equals(tag)) {
            return new MeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEOWNDETAILFRAGMENT: {
          if ("layout/me_own_detail_fragment_0".equals(tag)) {
            return new MeOwnDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_own_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENT: {
          if ("layout/message_fragment_0".equals(tag)) {
            return new MessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROCESSDETAILFRAGMENT: {
          if ("layout/process_detail_fragment_0".equals(tag)) {
            return new ProcessDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for process_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMINFOFRAGMENT: {
          if ("layout/team_info_fragment_0".equals(tag)) {
            return new TeamInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_info_fragment is invalid. Received: " + tag);
        }
        // The lookup table only holds the values 1 to 23, and each has a case in this switch, so
        // every positive result from the table is handled here.
        case  LAYOUT_VIDEOCHATFRAGMENT: {
          if ("layout/video_chat_fragment_0".equals(tag)) {
            return new VideoChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_chat_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since each case for a known layout
    // either returns or throws.
    return null;
  }

  /**
   * In the array form, a known layout has its first view's tag checked, but the method then
   * returns null for every input, because it has no case that builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps the views[0] access below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag throws the same RuntimeException as in
      // the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: turns a tag string into its R.layout value, and answers 0 for a
   * null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/login_fragment_0" gives R.layout.login_fragment, while an unknown tag gets
    // null from the HashMap, which the next line turns into 0 before unboxing so no
    // NullPointerException is raised.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR variable id: 2 gives "data" and 3 gives "title", while any id not in the table
   * comes back as null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of three mappers from other packages on every call; the capacity of 3
   * matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solrivia.nx.app.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM builds its table on the first read of sKeys, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Variable id to name, used only by convertBrIdToString. The ids match BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These keys must stay equal to the BR constants; renumbering BR without updating these puts
      // would return wrong names.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "data");
      sKeys.put(3, "title");
    }
  }

  /**
   * A second lazy holder, read only by getLayoutId and keyed by the same tag strings that
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry for each of the same 23 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key's layout must be the one whose getDataBinder case accepts that key, or a tag
      // would resolve to a layout that then rejects it.
      sKeys.put("layout/about_fragment_0", com.solrivia.nx.app.user.R.layout.about_fragment);
      sKeys.put("layout/chat_fragment_0", com.solrivia.nx.app.user.R.layout.chat_fragment);
      sKeys.put("layout/contact_info_fragment_0", com.solrivia.nx.app.user.R.layout.contact_info_fragment);
      sKeys.put("layout/form_button_item_0", com.solrivia.nx.app.user.R.layout.form_button_item);
      sKeys.put("layout/form_checkboxs_item_0", com.solrivia.nx.app.user.R.layout.form_checkboxs_item);
      sKeys.put("layout/form_datetime_item_0", com.solrivia.nx.app.user.R.layout.form_datetime_item);
      sKeys.put("layout/form_file_item_0", com.solrivia.nx.app.user.R.layout.form_file_item);
      sKeys.put("layout/form_fragment_0", com.solrivia.nx.app.user.R.layout.form_fragment);
      sKeys.put("layout/form_radios_item_0", com.solrivia.nx.app.user.R.layout.form_radios_item);
      sKeys.put("layout/form_select_item_0", com.solrivia.nx.app.user.R.layout.form_select_item);
      sKeys.put("layout/form_text_item_0", com.solrivia.nx.app.user.R.layout.form_text_item);
      sKeys.put("layout/form_textarea_item_0", com.solrivia.nx.app.user.R.layout.form_textarea_item);
      sKeys.put("layout/form_title_item_0", com.solrivia.nx.app.user.R.layout.form_title_item);
      sKeys.put("layout/home_fragment_0", com.solrivia.nx.app.user.R.layout.home_fragment);
      sKeys.put("layout/login_fragment_0", com.solrivia.nx.app.user.R.layout.login_fragment);
      sKeys.put("layout/main_fragment_0", com.solrivia.nx.app.user.R.layout.main_fragment);
      sKeys.put("layout/me_change_password_fragment_0", com.solrivia.nx.app.user.R.layout.me_change_password_fragment);
      sKeys.put("layout/me_fragment_0", com.solrivia.nx.app.user.R.layout.me_fragment);
      sKeys.put("layout/me_own_detail_fragment_0", com.solrivia.nx.app.user.R.layout.me_own_detail_fragment);
      sKeys.put("layout/message_fragment_0", com.solrivia.nx.app.user.R.layout.message_fragment);
      sKeys.put("layout/process_detail_fragment_0", com.solrivia.nx.app.user.R.layout.process_detail_fragment);
      sKeys.put("layout/team_info_fragment_0", com.solrivia.nx.app.user.R.layout.team_info_fragment);
      sKeys.put("layout/video_chat_fragment_0", com.solrivia.nx.app.user.R.layout.video_chat_fragment);
    }
  }
}
