// Stand-in for Tough As Nails' IThirst: a player's thirst (0..20), hydration and exhaustion.
package toughasnails.api.thirst;

public interface IThirst {
    int getThirst();

    void setThirst(int thirst);

    float getHydration();

    void setHydration(float hydration);

    float getExhaustion();

    void setExhaustion(float exhaustion);

    boolean isThirsty();

    void drink(int thirst, float hydration);
}
