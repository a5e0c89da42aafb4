/*
 * Fixed set of seven theme style constants; ordinal values follow declaration order.
 */
package app.wallpaper9;

public enum ThemeStyle
{
    Aurora,Autumn,Calm,Classic,GoldenHour,Summer,BlackEnergyEfficient

}
