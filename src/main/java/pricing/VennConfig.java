package pricing;

import com.dorravex.model.config.InfoConfig;
import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.config.ScreenConfigurations;
import com.dorravex.model.config.ThemeConfig;
import com.dorravex.model.theme.VennStyles;
import com.dorravex.model.theme.account.AccountTheme;
import java.util.List;

/**
 * The store config the app runs with: the {@link InfoConfig} from {@code GET info} and the
 * {@link ThemeConfig} it carries. The app's screens read the same two objects under many names;
 * each name they call is declared here once. Declared in Java so that Kotlin callers may use the
 * getters as properties too ({@code vennConfig.config}, {@code vennConfig.theme}).
 */
public interface VennConfig {

    InfoConfig getInfoConfig();

    void setInfoConfig(InfoConfig infoConfig);

    ThemeConfig getThemeConfig();

    default InfoConfig getConfig() {
        return getInfoConfig();
    }

    default InfoConfig config() {
        return getInfoConfig();
    }

    default InfoConfig getAppConfig() {
        return getInfoConfig();
    }

    default InfoConfig appConfig() {
        return getInfoConfig();
    }

    default InfoConfig settings() {
        return getInfoConfig();
    }

    default InfoConfig currentConfig() {
        return getInfoConfig();
    }

    default InfoConfig productConfig() {
        return getInfoConfig();
    }

    default InfoConfig themeSettings() {
        return getInfoConfig();
    }

    default InfoConfig blogs() {
        return getInfoConfig();
    }

    /** The config as the merged decompiled helpers read it (app.core2.I_2's b()). */
    default InfoConfig b() {
        return getInfoConfig();
    }

    default ThemeConfig themeConfig() {
        return getThemeConfig();
    }

    default ThemeConfig getTheme() {
        return getThemeConfig();
    }

    default ThemeConfig theme() {
        return getThemeConfig();
    }

    default ThemeConfig getStyles() {
        return getThemeConfig();
    }

    /** The config whose screen styles pick a screen's theme (the forgot-password screen's name for it). */
    default InfoConfig getStyle() {
        return getInfoConfig();
    }

    default ThemeConfig themes() {
        return getThemeConfig();
    }

    default ThemeConfig getAppTheme() {
        return getThemeConfig();
    }

    default ThemeConfig colors() {
        return getThemeConfig();
    }

    default ThemeConfig badgeTheme() {
        return getThemeConfig();
    }

    /** The profile screen's theme for the style the config picks for it (a default theme when none). */
    default AccountTheme profileTheme() {
        AccountTheme theme = VennStyles.getTheme(getThemeConfig().getProfileTheme(), getInfoConfig(), ScreenConfigurations.Profile).getTheme();
        return theme != null ? theme : new AccountTheme();
    }

    default List<ModuleConfig> moduleConfigs() {
        return getInfoConfig().getProductPage();
    }
}
