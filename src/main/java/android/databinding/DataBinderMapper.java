/*
 * Maps layout resource ids and layout tag strings to generated data-binding classes, for layouts
 * from both a library package and the app package. getDataBinder takes a root view and a layout id
 * and hands both to the matching binding class's static bind method. getLayoutId turns a tag
 * string into a layout id of the same kind, or 0 when the tag is unknown, so a caller can resolve
 * a tag first and then bind. convertBrIdToString turns a small integer id into a name from a
 * static array. Instances hold no state, so calls need no particular order.
 */
package android.databinding;

import android.view.View;

import com.base.library.databinding.ActivityTopBarBaseBinding;
import com.base.library.databinding.ItemLetterHeadBinding;
import com.base.library.databinding.MultitypeAdapterItemErrorBinding;
import com.base.library.databinding.MultitypeAdapterItemFooterBinding;
import com.base.library.databinding.MultitypeAdapterItemHeaderBinding;
import com.ixdetor.R;
import com.ixdetor.databinding.ActivityAddressWebBinding;
import com.ixdetor.databinding.ActivityAgreementBinding;
import com.ixdetor.databinding.ActivityAuthenticationBinding;
import com.ixdetor.databinding.ActivityCompanyAuthBinding;
import com.ixdetor.databinding.ActivityCouponWebBinding;
import com.ixdetor.databinding.ActivityEditPhoneBinding;
import com.ixdetor.databinding.ActivityEditProfileBinding;
import com.ixdetor.databinding.ActivityEditRefereeBinding;
import com.ixdetor.databinding.ActivityForgetBinding;
import com.ixdetor.databinding.ActivityGoodsWebBinding;
import com.ixdetor.databinding.ActivityLoginBinding;
import com.ixdetor.databinding.ActivityMainBinding;
import com.ixdetor.databinding.ActivityPwdSettingBinding;
import com.ixdetor.databinding.ActivityRefereeBinding;
import com.ixdetor.databinding.ActivityRegisterBinding;
import com.ixdetor.databinding.ActivitySearchBinding;
import com.ixdetor.databinding.ActivitySearchWebBinding;
import com.ixdetor.databinding.ActivitySettingBinding;
import com.ixdetor.databinding.ActivityShopcarWebBinding;
import com.ixdetor.databinding.ActivityUserAgreementBinding;
import com.ixdetor.databinding.ActivityUserInfoBinding;
import com.ixdetor.databinding.ActivityWebBinding;
import com.ixdetor.databinding.ActivityWelcomeBinding;
import com.ixdetor.databinding.FragmentClassBinding;
import com.ixdetor.databinding.FragmentHomeBinding;
import com.ixdetor.databinding.FragmentMineBinding;
import com.ixdetor.databinding.FragmentShopcarBinding;
import com.ixdetor.databinding.PhotoDialogBinding;
import com.ixdetor.databinding.SexDialogBinding;

/**
 * Package-private with a public no-argument constructor, so only code in this package can refer to
 * the type, while creating it needs no arguments or setup.
 */
class DataBinderMapper  {
    /**
     * Package-level constant that no method in this class reads.
     */
    final static int TARGET_MIN_SDK = 20;

    /**
     * Nothing to initialise, because every lookup below uses switch tables or static data.
     */
    public DataBinderMapper() {
    }

    /**
     * Needs a single root view and a layout id. Unknown ids give null rather than an exception, so
     * callers must check the result before using it.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View view, int layoutId) {
        // Case labels must be compile-time constants, so every R.layout value used here must be a
        // final constant, and two layouts sharing a value would stop the class from compiling.
        switch(layoutId) {
            case R.layout.activity_address_web:
                // Each branch returns right away, so there is no fall-through between layouts; the
                // binding component is passed on unchanged for the binding class to use.
                return ActivityAddressWebBinding.bind(view, bindingComponent);
            case R.layout.activity_agreement:
                return ActivityAgreementBinding.bind(view, bindingComponent);
            case R.layout.activity_authentication:
                return ActivityAuthenticationBinding.bind(view, bindingComponent);
            case R.layout.activity_company_auth:
                return ActivityCompanyAuthBinding.bind(view, bindingComponent);
            case R.layout.activity_coupon_web:
                return ActivityCouponWebBinding.bind(view, bindingComponent);
            case R.layout.activity_edit_phone:
                return ActivityEditPhoneBinding.bind(view, bindingComponent);
            case R.layout.activity_edit_profile:
                return ActivityEditProfileBinding.bind(view, bindingComponent);
            case R.layout.activity_edit_referee:
                return ActivityEditRefereeBinding.bind(view, bindingComponent);
            case R.layout.activity_forget:
                return ActivityForgetBinding.bind(view, bindingComponent);
            case R.layout.activity_goods_web:
                return ActivityGoodsWebBinding.bind(view, bindingComponent);
            case R.layout.activity_login:
                return ActivityLoginBinding.bind(view, bindingComponent);
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_pwd_setting:
                return ActivityPwdSettingBinding.bind(view, bindingComponent);
            case R.layout.activity_referee:
                return ActivityRefereeBinding.bind(view, bindingComponent);
            case R.layout.activity_register:
                return ActivityRegisterBinding.bind(view, bindingComponent);
            case R.layout.activity_search:
                return ActivitySearchBinding.bind(view, bindingComponent);
            case R.layout.activity_search_web:
                return ActivitySearchWebBinding.bind(view, bindingComponent);
            case R.layout.activity_setting:
                return ActivitySettingBinding.bind(view, bindingComponent);
            case R.layout.activity_shopcar_web:
                return ActivityShopcarWebBinding.bind(view, bindingComponent);
            // This layout and the item and adapter layouts further down come from the library
            // package, not the app package, yet they resolve through the same switch.
            case R.layout.activity_top_bar_base:
                return ActivityTopBarBaseBinding.bind(view, bindingComponent);
            case R.layout.activity_user_agreement:
                return ActivityUserAgreementBinding.bind(view, bindingComponent);
            case R.layout.activity_user_info:
                return ActivityUserInfoBinding.bind(view, bindingComponent);
            case R.layout.activity_web:
                return ActivityWebBinding.bind(view, bindingComponent);
            case R.layout.activity_welcome:
                return ActivityWelcomeBinding.bind(view, bindingComponent);
            case R.layout.fragment_class:
                return FragmentClassBinding.bind(view, bindingComponent);
            case R.layout.fragment_home:
                return FragmentHomeBinding.bind(view, bindingComponent);
            case R.layout.fragment_mine:
                return FragmentMineBinding.bind(view, bindingComponent);
            case R.layout.fragment_shopcar:
                return FragmentShopcarBinding.bind(view, bindingComponent);
            case R.layout.item_letter_head:
                return ItemLetterHeadBinding.bind(view, bindingComponent);
            case R.layout.multitype_adapter_item_error:
                return MultitypeAdapterItemErrorBinding.bind(view, bindingComponent);
            case R.layout.multitype_adapter_item_footer:
                return MultitypeAdapterItemFooterBinding.bind(view, bindingComponent);
            case R.layout.multitype_adapter_item_header:
                return MultitypeAdapterItemHeaderBinding.bind(view, bindingComponent);
            case R.layout.photo_dialog:
                return PhotoDialogBinding.bind(view, bindingComponent);
            case R.layout.sex_dialog:
                // Layout ids outside these cases, including 0 from a failed getLayoutId lookup,
                // leave the switch without a match.
                return SexDialogBinding.bind(view, bindingComponent);
        }
        // Null tells the caller that no generated binding exists for the id.
        return null;
    }

    /**
     * Overload for layouts whose content is a set of root views rather than one view.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        // Returns null for every input, so no layout in this mapper can be bound from an array of
        // views.
        return null;
    }

    /**
     * Reverse of the layout switch above: a tag such as "layout/activity_web_0" returns
     * R.layout.activity_web. Every accepted tag has the form "layout/" plus the layout name plus
     * "_0"; any other string, including the name without that suffix, returns 0.
     */
    int getLayoutId(String tag) {
        // Calling hashCode on a null tag would throw, so null is treated as unknown and gets the
        // same 0 as an unmatched tag.
        if (tag == null) {
            return 0;
        }
        // Switching on the hash picks at most one candidate string in a single jump, instead of
        // calling equals against all 33 tags in turn.
        final int code = tag.hashCode();
        // The case constants are listed in ascending order; the order does not affect matching,
        // since a switch jumps straight to the equal constant.
        switch(code) {
            case -1639551398: {
                // The hash alone is not proof of a match, because different strings can share a
                // hash code; equals confirms the exact tag before the id is returned.
                if(tag.equals("layout/activity_web_0")) {
                    return R.layout.activity_web;
                }
                // A string that reaches this case but fails equals breaks out and falls to the
                // final return of 0; it is never checked against the other cases.
                break;
            }
            case -1398886442: {
                if(tag.equals("layout/activity_setting_0")) {
                    return R.layout.activity_setting;
                }
                break;
            }
            case -1158109584: {
                if(tag.equals("layout/activity_edit_profile_0")) {
                    return R.layout.activity_edit_profile;
                }
                break;
            }
            case -1115993926: {
                if(tag.equals("layout/fragment_home_0")) {
                    return R.layout.fragment_home;
                }
                break;
            }
            case -1077873625: {
                if(tag.equals("layout/activity_edit_referee_0")) {
                    return R.layout.activity_edit_referee;
                }
                break;
            }
            case -1025435911: {
                if(tag.equals("layout/activity_shopcar_web_0")) {
                    return R.layout.activity_shopcar_web;
                }
                break;
            }
            case -978359506: {
                if(tag.equals("layout/fragment_mine_0")) {
                    return R.layout.fragment_mine;
                }
                break;
            }
            case -955160809: {
                if(tag.equals("layout/multitype_adapter_item_footer_0")) {
                    return R.layout.multitype_adapter_item_footer;
                }
                break;
            }
            case -729720203: {
                if(tag.equals("layout/activity_edit_phone_0")) {
                    return R.layout.activity_edit_phone;
                }
                break;
            }
            case -475156353: {
                if(tag.equals("layout/fragment_class_0")) {
                    return R.layout.fragment_class;
                }
                break;
            }
            case -325383064: {
                if(tag.equals("layout/activity_user_info_0")) {
                    return R.layout.activity_user_info;
                }
                break;
            }
            case -318362135: {
                if(tag.equals("layout/activity_forget_0")) {
                    return R.layout.activity_forget;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return R.layout.activity_login;
                }
                break;
            }
            case -206797127: {
                if(tag.equals("layout/activity_search_web_0")) {
                    return R.layout.activity_search_web;
                }
                break;
            }
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return R.layout.activity_search;
                }
                break;
            }
            // These two case constants are close in value but distinct, so each still has its own
            // case and its own equals check.
            case 216451171: {
                if(tag.equals("layout/activity_top_bar_base_0")) {
                    return R.layout.activity_top_bar_base;
                }
                break;
            }
            case 216498511: {
                if(tag.equals("layout/activity_address_web_0")) {
                    return R.layout.activity_address_web;
                }
                break;
            }
            case 242223479: {
                if(tag.equals("layout/sex_dialog_0")) {
                    return R.layout.sex_dialog;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case 447022758: {
                if(tag.equals("layout/activity_referee_0")) {
                    return R.layout.activity_referee;
                }
                break;
            }
            case 577126738: {
                if(tag.equals("layout/activity_user_agreement_0")) {
                    return R.layout.activity_user_agreement;
                }
                break;
            }
            case 616152177: {
                if(tag.equals("layout/activity_goods_web_0")) {
                    return R.layout.activity_goods_web;
                }
                break;
            }
            case 832773582: {
                if(tag.equals("layout/multitype_adapter_item_error_0")) {
                    return R.layout.multitype_adapter_item_error;
                }
                break;
            }
            case 845082917: {
                if(tag.equals("layout/fragment_shopcar_0")) {
                    return R.layout.fragment_shopcar;
                }
                break;
            }
            case 969949288: {
                if(tag.equals("layout/activity_welcome_0")) {
                    return R.layout.activity_welcome;
                }
                break;
            }
            case 1018774228: {
                if(tag.equals("layout/activity_pwd_setting_0")) {
                    return R.layout.activity_pwd_setting;
                }
                break;
            }
            case 1124416678: {
                if(tag.equals("layout/activity_company_auth_0")) {
                    return R.layout.activity_company_auth;
                }
                break;
            }
            case 1244599971: {
                if(tag.equals("layout/item_letter_head_0")) {
                    return R.layout.item_letter_head;
                }
                break;
            }
            case 1386783415: {
                if(tag.equals("layout/activity_coupon_web_0")) {
                    return R.layout.activity_coupon_web;
                }
                break;
            }
            case 1544801232: {
                if(tag.equals("layout/activity_agreement_0")) {
                    return R.layout.activity_agreement;
                }
                break;
            }
            case 1829773193: {
                if(tag.equals("layout/multitype_adapter_item_header_0")) {
                    return R.layout.multitype_adapter_item_header;
                }
                break;
            }
            case 2013163103: {
                if(tag.equals("layout/activity_register_0")) {
                    return R.layout.activity_register;
                }
                break;
            }
            case 2038529204: {
                if(tag.equals("layout/activity_authentication_0")) {
                    return R.layout.activity_authentication;
                }
                break;
            }
            case 2145267691: {
                if(tag.equals("layout/photo_dialog_0")) {
                    return R.layout.photo_dialog;
                }
                break;
            }
        }
        // Reached for tags with no matching case and for hash matches that fail equals. 0 is used
        // as the "no layout" result, and passing it to getDataBinder gives null.
        return 0;
    }

    /**
     * Returns the name stored at the given index of the key array. With the two entries present, 0
     * gives "_all", 1 gives "item", and 2 or -1 give null.
     */
    String convertBrIdToString(int localId) {
        // The bounds check comes before the array access, so an out-of-range id returns null
        // instead of throwing ArrayIndexOutOfBoundsException. The upper limit follows the array's
        // length, so adding a name widens the accepted range by itself.
        if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The reference is returned as stored in the array; entries are string literals, so
        // callers get the same String object on every call.
        String tmpVal = InnerBrLookup.sKeys[localId];
        return tmpVal;
    }

    /**
     * A nested holder class keeps the key array out of the mapper's own fields, and callers reach
     * the array only through convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * The index of each entry is its integer id, so entries must not be reordered or removed,
         * or existing ids would map to different names. The field is neither final nor private, so
         * code in this class could replace the array or its contents.
         */
        static String[] sKeys = new String[]{
            "_all",
            "item"};
    }
}
