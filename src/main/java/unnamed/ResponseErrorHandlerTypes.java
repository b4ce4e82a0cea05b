package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/*
 * The types that ResponseErrorHandler's static helpers name: pieces of the layout, ASN.1 and
 * coroutine libraries that the app's build bundled into that class. Nothing in the app calls those
 * helpers, so each type holds only the members the helpers use.
 */

/** A layout's measured result. */
interface MeasuredLayout {
}

/** The measuring side of a layout, which builds its result. */
interface MeasuringScope {
    MeasuredLayout layout(int width, int height, Map alignmentLines, SingleArgFunction placementBlock);
}

/** The plain measured result: size, alignment lines and how children are placed. */
final class SimpleMeasuredLayout implements MeasuredLayout {
    final int width;
    final int height;
    final Map alignmentLines;
    final MeasuringScope scope;
    final SingleArgFunction placementBlock;

    SimpleMeasuredLayout(int width, int height, Map alignmentLines, MeasuringScope scope, SingleArgFunction placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.scope = scope;
        this.placementBlock = placementBlock;
    }
}

interface SingleArgFunction {
    Object invoke(Object argument);
}

interface TwoArgFunction {
    Object invoke(Object first, Object second);
}

final class MapDefaults {
    static final Map EMPTY = Collections.emptyMap();

    private MapDefaults() {
    }
}

final class ValuePair<K, V> {
    final K first;
    final V second;

    ValuePair(K first, V second) {
        this.first = first;
        this.second = second;
    }
}

final class MapBuilders {
    private MapBuilders() {
    }

    static <K, V> Map<K, V> singleMapOf(ValuePair<K, V> pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}

/** An object identifier whose intern() hands back one shared instance per dotted form. */
class Asn1Identifier extends ASN1ObjectIdentifier {
    private static final ConcurrentMap<String, Asn1Identifier> INTERNED = new ConcurrentHashMap<>();

    Asn1Identifier(String identifier) {
        super(identifier);
    }

    @Override
    public Asn1Identifier intern() {
        Asn1Identifier known = INTERNED.putIfAbsent(getId(), this);
        return known == null ? this : known;
    }
}

/** A step of a chain that is built from its start. */
interface ChainNode {
    ChainNode start();

    ChainNode then(ChainNode next);
}

/** The composer that applies node updates between startUpdate and endUpdate. */
interface NodeComposer {
    void startUpdate();

    void endUpdate();

    void record(int value);

    void apply(Object value, Object setter);
}

interface NodePolicy {
}

interface NodeDensity {
}

interface NodeDirection {
}

interface NodeConfiguration {
}

interface NodeSetters$Companion$SetPolicy {
}

interface NodeSetters$Companion$SetDensity {
}

interface NodeSetters$Companion$SetDirection {
}

interface NodeSetters$Companion$SetConfiguration {
}

final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Hands the value and its setter to the composer. */
    static void set(NodeComposer composer, Object value, Object setter) {
        composer.apply(value, setter);
    }
}

final class ComposerHandle<T> {
    final NodeComposer composer;

    ComposerHandle(NodeComposer composer) {
        this.composer = composer;
    }
}

enum StartMode {
    Default
}

interface ResumeCallback {
    void resumeWith(Object result);
}

interface TaskRunner {
    Object run(StartMode mode, TwoArgFunction block, ResumeCallback callback);
}

interface OffsetCalculator {
    int compute(int value, int extra);
}

interface RangeCalculator {
    int compute(int value, int extra);
}
