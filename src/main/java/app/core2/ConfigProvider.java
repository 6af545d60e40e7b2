package app.core2;

import com.dorravex.model.config.InfoConfig;
import com.dorravex.model.config.ThemeConfig;

import pricing.VennConfig;

/**
 * Holds the store config in memory for the whole app (the VennConfig the graph hands out). The
 * splash start path and InfoConfigRepository put each config they load here; until then
 * infoConfig is null. The theme is the one the config carries.
 */
public class ConfigProvider implements VennConfig {
    private InfoConfig infoConfig;

    @Override
    public InfoConfig getInfoConfig() {
        return infoConfig;
    }

    @Override
    public void setInfoConfig(InfoConfig infoConfig) {
        this.infoConfig = infoConfig;
    }

    @Override
    public ThemeConfig getThemeConfig() {
        return infoConfig.getTheme();
    }

    public InfoConfig infoConfig() {
        return infoConfig;
    }

    public InfoConfig currentStore() {
        return infoConfig;
    }

    public InfoConfig currentStyle() {
        return infoConfig;
    }

    public InfoConfig currentStyles() {
        return infoConfig;
    }

    public InfoConfig getStyle() {
        return infoConfig;
    }

    public InfoConfig appTheme() {
        return infoConfig;
    }

    public ThemeConfig currentTheme() {
        return getThemeConfig();
    }

    public ThemeConfig screenThemes() {
        return getThemeConfig();
    }
}
