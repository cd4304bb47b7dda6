// Stand-in for Artifacts' artifacts.item.wearable.ArtifactAttributeModifier: an attribute modifier a worn artifact applies.
package artifacts.item.wearable;

import java.util.UUID;
import java.util.function.Supplier;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public abstract class ArtifactAttributeModifier {
    private final Attribute attribute;
    private final UUID modifierId;
    private final String name;

    public ArtifactAttributeModifier(Attribute attribute, UUID modifierId, String name) {
        this.attribute = attribute;
        this.modifierId = modifierId;
        this.name = name;
    }

    public static ArtifactAttributeModifier create(Attribute attribute, UUID modifierId, String name, Supplier<Double> amount) {
        return new ArtifactAttributeModifier(attribute, modifierId, name) {
            public double getAmount() { return amount.get(); }
            public AttributeModifier.Operation getOperation() { return AttributeModifier.Operation.ADDITION; }
        };
    }

    public abstract double getAmount();

    public abstract AttributeModifier.Operation getOperation();

    public Attribute getAttribute() { return attribute; }

    public UUID getModifierId() { return modifierId; }

    public AttributeModifier createModifier() {
        return new AttributeModifier(modifierId, name, getAmount(), getOperation());
    }
}
