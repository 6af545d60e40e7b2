package deserialization;

/** Written gap: the contract deserializer used by default (reads no contracts). */
public final class ContractDeserializers {
    public static final DeserializationComponent DEFAULT = new DeserializationComponent("contracts");

    private ContractDeserializers() {
    }
}
