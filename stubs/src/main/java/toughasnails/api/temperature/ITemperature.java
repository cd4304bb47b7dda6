// Stand-in for Tough As Nails' ITemperature: a player's temperature data.
package toughasnails.api.temperature;

public interface ITemperature {
    TemperatureLevel getLevel();

    void setLevel(TemperatureLevel level);
}
