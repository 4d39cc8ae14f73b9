/*
 * Reads the options JSON stored under the key Options_Data, parses it with the caller's Gson into
 * Options.DataBean and returns one of its two country-code lists. Each call reads and parses
 * afresh. The result is a new empty list when nothing is stored or parsing yields null; otherwise
 * it is the list held by the parsed bean.
 */
package wellalio.kaytrip.com.app.utils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import wellalio.kaytrip.com.mvp.model.entity.Options;

public class CountryCodes {
    public static List<String> getCodes(Gson gson) {
        Options.DataBean data = null;
        String option = SPUtils.getInstance().getString("Options_Data");
        List<String> codes = new ArrayList<>();
        if (option != null) {
            data = gson.fromJson(option, Options.DataBean.class);
            if (data != null) {
                codes = data.getPhone_number_country_codes();
            }
        }
        return codes;
    }

    public static List<Options.DataBean.PhoneNumberCountryCodesNewBean> getCodesCountry(Gson gson) {
        Options.DataBean data = null;
        String option = SPUtils.getInstance().getString("Options_Data");
        List<Options.DataBean.PhoneNumberCountryCodesNewBean> codes = new ArrayList<>();
        if (option != null) {
            data = gson.fromJson(option, Options.DataBean.class);
            if (data != null) {
                codes = data.getPhone_number_country_codes_new();
            }
        }
        return codes;
    }
}
