/*
 * As a Consumer, accept inspects a SupportMutation.Data response and raises HttpException when the
 * support result carries errors, rethrowing any failure unwrapped. The static members are
 * independent one-step helpers for string joining, Parcel writes and reads, layout creation, node
 * updates, algorithm registration and offset arithmetic. They share no state. Several accept
 * parameters they ignore and substitute fixed defaults.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.belveto.passenger.exceptions.HttpException;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ResponseErrorHandler implements Consumer
{
    /**
     * One shared instance, as the handler keeps no state.
     */
    public static final ResponseErrorHandler INSTANCE = new ResponseErrorHandler();
    
    /**
     * alignmentLines, mask and marker are ignored; the layout always gets MapDefaults.EMPTY.
     */
    public static MeasuredLayout layoutWithDefaults(final MeasuringScope scope, final int width, final int height, final Map alignmentLines, final SingleArgFunction placementBlock, final int mask, final Object marker)
    {
        return scope.layout(width, height, MapDefaults.EMPTY, placementBlock);
    }
    
    public static Asn1Identifier internedIdentifier(final String identifier)
    {
        return new Asn1Identifier(identifier).intern();
    }
    
    public static ChainNode chainOf(final ChainNode first, final ChainNode second, final ChainNode third)
    {
        return first.start().then(second).then(third);
    }
    
    public static ComposerHandle applyNodeUpdates(final NodeComposer composer,
                                                  final NodeComposer policyComposer, final NodePolicy policy, final NodeSetters$Companion$SetPolicy setPolicy,
                                                  final NodeComposer densityComposer, final NodeDensity density, final NodeSetters$Companion$SetDensity setDensity,
                                                  final NodeComposer directionComposer, final NodeDirection direction, final NodeSetters$Companion$SetDirection setDirection,
                                                  final NodeComposer configurationComposer, final NodeConfiguration configuration, final NodeSetters$Companion$SetConfiguration setConfiguration,
                                                  final NodeComposer handleComposer)
    {
        // The four property sets run between startUpdate and endUpdate, so they are applied as one
        // update before the handle is created.
        composer.startUpdate();
        NodeUpdater.set(policyComposer, policy, setPolicy);
        NodeUpdater.set(densityComposer, density, setDensity);
        NodeUpdater.set(directionComposer, direction, setDirection);
        NodeUpdater.set(configurationComposer, configuration, setConfiguration);
        composer.endUpdate();
        return new ComposerHandle<>(handleComposer);
    }
    
    public static IObjectWrapper readWrapperAndRecycle(final Parcel parcel)
    {
        // The binder is read before recycle, because a recycled Parcel must not be read again.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
    
    public static String concatAround(final String prefix, final Asn1Identifier identifier, final String suffix)
    {
        return prefix + identifier + suffix;
    }
    
    public static String concatPair(final String first, final String second)
    {
        return first + second;
    }

    public static String concatTwo(final String first, final String second)
    {
        return first + second;
    }
    
    public static String concatTriple(final String first, final String second, final String third)
    {
        return first + second + third;
    }
    
    public static String appendAll(final StringBuilder builder, final String first, final String second, final String third)
    {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
    
    /**
     * Stores the finished list under key, then starts the next one, e.g. capacity 4 and "a" gives
     * a new list holding just "a".
     */
    public static ArrayList storeAndStartList(final int key, final HashMap map, final ArrayList list, final int capacity, final String first)
    {
        map.put(key, list);
        ArrayList nextList = new ArrayList<>(capacity);
        nextList.add(first);
        return nextList;
    }
    
    public static Iterator writeSizeAndIterate(final Set set, final Parcel parcel)
    {
        // The count is written before the caller writes the elements from the returned iterator,
        // so a reader can learn how many follow.
        parcel.writeInt(set.size());
        return set.iterator();
    }
    
    public static Map singletonMap(final String key, final Map value)
    {
        return MapBuilders.singleMapOf(new ValuePair<>(key, value));
    }
    
    public static void recordThree(final NodeComposer composer, final int first, final int second, final int third)
    {
        composer.record(first);
        composer.record(second);
        composer.record(third);
    }
    
    public static void writeIntPair(final Parcel parcel, final int first, final Integer second)
    {
        parcel.writeInt(first);
        // The Integer is unboxed, so a null second throws NullPointerException after first has
        // been written.
        parcel.writeInt(second);
    }
    
    public static void registerAlgorithm(final String prefix, final String suffix, final ConfigurableProvider provider, final String key, final Asn1Identifier identifier)
    {
        // The class name registered is prefix and suffix joined, e.g. "a." + "B" gives "a.B".
        provider.addAlgorithm(key, identifier, prefix + suffix);
    }
    
    public static Object runWithDefaults(final TaskRunner runner, final StartMode mode, final TwoArgFunction block, final ResumeCallback callback, final int mask, final Object marker)
    {
        // mode, mask and marker are ignored; the runner always starts with StartMode.Default.
        return runner.run(StartMode.Default, block, callback);
    }
    
    @Override
    public void accept(final Object response)
    {
        try
        {
            final SupportMutation.Data dataResponse = (SupportMutation.Data) response;
            // Only a non-null, non-empty error list counts as failure; a null response fails on
            // the field access and is rethrown below.
            if (dataResponse.support != null && dataResponse.support.errors != null && !dataResponse.support.errors.isEmpty())
            {
                throw new HttpException(String.valueOf(dataResponse.support != null ? dataResponse.support.errors : null));
            }
        }
        catch (Throwable thrown)
        {
            // Rethrows the HttpException, or a ClassCastException for a non-Data response,
            // unchanged; the throw keyword only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }
    
    public static MeasuredLayout layout(final MeasuringScope scope, final int width, final int height, final Map alignmentLines, final SingleArgFunction placementBlock)
    {
        return new SimpleMeasuredLayout(width, height, alignmentLines, scope, placementBlock);
    }
    
    public static float scaleOffset(final float value, final float origin, final float scale, final float offset)
    {
        // Shifts by origin, scales, then offsets, e.g. value 5, origin 1, scale 2, offset 3 gives
        // (5 - 1) * 2 + 3 = 11.
        return (value - origin) * scale + offset;
    }
    
    public static int computeWithOffset(final int first, final int second, final int third, final OffsetCalculator calculator, final int extra, final int offset)
    {
        // The three values are summed before the calculator sees them, and offset is added after.
        return calculator.compute(first + second + third, extra) + offset;
    }
    
    public static int computePairWithOffset(final int first, final int second, final RangeCalculator calculator, final int extra, final int offset)
    {
        return calculator.compute(first + second, extra) + offset;
    }
    
    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable leaves as-is, and the
        // compiler, inferring an unchecked T at the call site, requires no throws clause.
        throw (T) thrown;
    }
}
